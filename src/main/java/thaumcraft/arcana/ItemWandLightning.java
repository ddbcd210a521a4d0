/*
 * On a() the item asks ThaumCraftCore.getPointedEntity for an entity within 25.0 of the player,
 * and with none it returns the stack untouched. With a target it calls player.c(stack, 2) and
 * stack.a(1, player) and plays a shock sound at the player. It then builds a LightningBolt from a
 * point beside the player to the target, set up through its setters before finalizeBolt.
 */
package thaumcraft.arcana;

import forge.ITextureProvider;

import thaumcraft.api.IVisRepairable;
import thaumcraft.codechicken.LightningBolt;

import unnamed.ThaumCraftCore;
import unnamed.aan;
import unnamed.aaq;
import unnamed.bo;
import unnamed.fo;
import unnamed.gk;
import unnamed.nn;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class ItemWandLightning extends yr implements ITextureProvider, IVisRepairable 
{
	public ItemWandLightning(int i)
    {
        super(i);
        f(1);
        g(100);
        setNoRepair();
    }
	
	public float visRepairCost()
    {
    	return 1f;
    }

	public boolean i()
	{
	    return true;
	}
	
	public boolean isRepairable()
    {
        return false;
    }
	
	public String getTextureFile()
    {
        return "/thaumcraft/resources/items.png";
    }
    
    /**
	 Returns the action that specifies what animation to play when the items is being used
	 */
	public fo f(aan par1ItemStack)
	{
	    return fo.c;
	}
	
	public boolean e(aan par1ItemStack)
	{
	    return false;
	}
	
	/**
	 * Called when the player right clicks with this item in his hand... or something...
	 */
	public aan a(aan par1ItemStack, xd par2World, yw par3EntityPlayer)
	{
		nn target = ThaumCraftCore.getPointedEntity (par2World, par3EntityPlayer, 25.0D);	
		if (target != null)
		{
			double xx = target.o;
			double yy = target.p;
			double zz = target.q;
			par3EntityPlayer.c(par1ItemStack, 2);
			par1ItemStack.a(1,par3EntityPlayer);
			par2World.a(par3EntityPlayer.o, par3EntityPlayer.p, par3EntityPlayer.q, "thaumcraft.shock", 1F, 1F);
			double px = par3EntityPlayer.o;
			double py = par3EntityPlayer.p;
			double pz = par3EntityPlayer.q;
			
			// For the start point, x and z shift by 0.16 times gk.b and gk.a of player.u turned
			// from degrees to radians, and y drops by about 0.1. All three then move 0.25 along
			// the k(1.0F) vector; for example, a vector y of -1 puts py at p - 0.35.
			px -= (gk.b(((par3EntityPlayer.u / 180F) * 3.141593F)) * 0.16F);
			py -= 0.10000000149011612D;
			pz -= (gk.a(((par3EntityPlayer.u / 180F) * 3.141593F)) * 0.16F);
			bo vec3d = par3EntityPlayer.k(1.0F); // look vector
		    
			px += vec3d.a * 0.25D;
			py += vec3d.b * 0.25D;
			pz += vec3d.c * 0.25D;
			
			// bolt ends at the middle of the target's bounding box
			LightningBolt bolt = new LightningBolt(par2World,px,py,pz,xx,target.y.b+target.J/2,zz,par2World.r.nextLong(),6,0.3f,4);
	    	bolt.defaultFractal();
			bolt.setWrapper(par3EntityPlayer);
			bolt.setType(2);
			bolt.setDamage(5);
			bolt.finalizeBolt();
		}
	    return par1ItemStack;
	}
	
	@Override
	public aaq c(aan itemstack) {
		return aaq.e;
	}
}

/*
 * Item that works while held in use. a() starts use for 72000 through player.c, and
 * onUsingItemTick then runs per call. Each call runs a(1, player) on the stack and clears the slot
 * when i() reaches j(). It also throttles a loop sound and adds three FXScorch effects ahead of
 * the player. The only state kept between calls is soundDelay, a timestamp on the item object.
 */
package thaumcraft.arcana;

import forge.ITextureProvider;

import thaumcraft.FXScorch;
import thaumcraft.api.IVisRepairable;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.aaq;
import unnamed.bo;
import unnamed.fo;
import unnamed.gk;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class ItemWandFire extends yr implements ITextureProvider, IVisRepairable
{
	   
	public ItemWandFire(int i)
    {
        super(i);
        f(1);
        g(1000);
        setNoRepair();
    }
	
	public float visRepairCost()
    {
    	return 0.15f;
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
	 Returns the action that specifies what animation to play when the items is being used/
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
	 * How long it takes to use or consume an item
	 */
	public int b(aan par1ItemStack)
	{
	    return 72000;
	}
	
	/**
	 * Called when the player right clicks with this item in his hand... or something...
	 */
	public aan a(aan par1ItemStack, xd par2World, yw par3EntityPlayer)
	{
		par3EntityPlayer.c(par1ItemStack, this.b(par1ItemStack));
	    return par1ItemStack;
	}
	
	/**
	 * Time in milliseconds before which fireloop is not replayed. It lives on this item object
	 * rather than on a stack, so all uses of this object share one timer.
	 */
	long soundDelay = 0;
	
	@Override
	public void onUsingItemTick(aan stack,
			yw player, int count) {
		
		
		  stack.a(1,player);
		  if (stack.i()>=stack.j())
      	  {
      		player.ap.a(player.ap.c,null);
      	  }
		  
		  bo look = player.k(5);
		  // Replays the sound at most once every 500 ms. For example, a play at time t sets
		  // soundDelay to t+500, so calls until then skip it.
		  if (soundDelay<System.currentTimeMillis())
		  {
			  ModLoader.getMinecraftInstance().f.a(player, "thaumcraft.fireloop", 1F, 1F);
			  soundDelay = System.currentTimeMillis()+500;
		  }
          for (int a = 0; a < 3; a++)
          {

          // The start point treats player.u as degrees and turns it into radians (u / 180 ×
          // 3.141593) for gk.b and gk.a. It then shifts x and z by 0.16 times those results. The
          // lines below push it 0.3 along look; for example, a look.a of 1 adds 0.3 to x.
          FXScorch scorch = new FXScorch(ModLoader.getMinecraftInstance().f, player.o - (gk.b(((player.u / 180F) * 3.141593F)) * 0.16F), 
        		  player.p , player.q - (gk.a(((player.u / 180F) * 3.141593F)) * 0.16F),  
        		  look,10,player);
          scorch.o += look.a*0.3F;
          scorch.p += look.b*0.3F;
          scorch.q += look.c*0.3F;
          scorch.damage = 3;
          
          ModLoader.getMinecraftInstance().j.a(scorch);
          }
	}

	@Override
	public aaq c(aan itemstack) {
		return aaq.e;
	}
}

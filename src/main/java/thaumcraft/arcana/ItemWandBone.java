/*
 * Item whose use on face 1 of a block spawns a "Skeleton Ally" entity above it and plays two
 * sounds. It then calls a(1, player) on the held stack and clears the player's current slot once
 * the stack's i() reaches j().
 */
package thaumcraft.arcana;

import forge.ITextureProvider;

import thaumcraft.api.IVisRepairable;

import unnamed.aan;
import unnamed.aao;
import unnamed.acq;
import unnamed.fo;
import unnamed.nn;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class ItemWandBone extends yr implements ITextureProvider, IVisRepairable 
{
	public ItemWandBone(int i) 
	{
		super(i);
		bR = 1;
        g(25);
        canRepair = false;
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
	    return fo.b;
	}
	
	public boolean e(aan par1ItemStack)
	{
	    return false;
	}
	
	/**
	 * Ignores its argument and returns the bS field for every value.
	 */
	public int b(int par1) 
	{
		return bS;
	}

	public float visRepairCost()
    {
    	return 3;
    }
	
	/**
	 * Called when this item is used when targetting a Block
	 */
	public boolean a(aan item, yw player, xd world, int i, int j, int k, int face)
	{
		// Only face 1 acts. The entity is centred on the block's column at i+0.5, k+0.5 and one
		// above j. Any other face returns false with nothing changed.
		if (face==1)
		{
			nn ally = aao.a("Skeleton Ally", world); ally.c(i+0.5F, j+1, k+0.5F, 0, 0);
			world.a(ally);
			((acq)ally).ba();
			world.a(ally, "thaumcraft.zap", 1.0F, 1.0F);
			world.a(ally, "mob.skeletonhurt", 1.0F, 1.0F);
			item.a(1, player);
			if (item.i()>=item.j())
        	{
        		player.ap.a(player.ap.c,null);
        	}
			return true;
		}
		return false;
	}
}

/*
 * Takes inserted things back out as items. onItemUseFirst clears the highest filled rune of a
 * TileSeal on blockAppStone meta 0 and the highest upgrade an IUpgradable tile entity releases.
 * a(stack, entity) clears an IUpgradable entity's upgrade or turns an EntityTravelingTrunk into a
 * blockAppFragile item. Both paths end alike: the item usually flies toward the player with a zap,
 * but one time in six it gets A() and a fizz instead, and the held stack gets a(1, player).
 */
package thaumcraft.arcana;

import forge.ITextureProvider;

import thaumcraft.SISpecialTile;
import thaumcraft.api.IUpgradable;
import thaumcraft.api.IVisRepairable;

import unnamed.ModLoader;
import unnamed.ThaumCraftCore;
import unnamed.aan;
import unnamed.acq;
import unnamed.fo;
import unnamed.fq;
import unnamed.kw;
import unnamed.mod_ThaumCraft;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class ItemWandReversal extends yr implements ITextureProvider, IVisRepairable
{
	public ItemWandReversal(int i) 
	{
		super(i);
        bR = 1;
        g(50);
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
	
	public int b(int par1) 
	{
		return bS;
	}

	
	public boolean onItemUseFirst(aan itemstack, yw player, xd world, int x, int y, int z, int side)
    {
		int blockID = world.a(x, y, z);
        int blockMeta = world.e(x, y, z);

        // Returns false at once, before any block or tile is touched, when the held stack's a
        // field is 0.
        if (itemstack.a==0)    		
                return false;

        boolean rem=false;
    	// One fq is built up front at the block centre with no item. Whichever branch succeeds
    	// sets its a, and it only enters the world if rem ends true.
    	fq entityitem = new fq(world, x + 0.5F, y + 0.5F, z + 0.5F,null);
        
    	if (blockID==mod_ThaumCraft.blockAppStone.bO && blockMeta==0)
        {
        	TileSeal ts=(TileSeal)world.b(x,y,z);
        	if (ts!=null)
        	{
	        	// Scans runes from index 2 down to 0 and removes only the highest one that is not
	        	// -1, setting delay to 60. When runes 0 and 1 hold 0 and 1, removing rune 2 passes
	        	// runes[2] to AddSpecialTileToList. Removing rune 1, reached only when runes[2] is
	        	// already -1, passes -1 to DeleteSpecialTileFromList.
	        	for (int q=2;q>=0;q--)
	        	{
	        		if (ts.runes[q]!=-1)
	        		{
	        			ts.delay=60;
	        			if (ts.runes[0]==0&&ts.runes[1]==1&&q==2)
	    	        	{
	        				SISpecialTile tile = new SISpecialTile(ts.j , ts.k , ts.l , ts.runes[2], (byte)player.aB, (byte)0); 
	        				mod_ThaumCraft.AddSpecialTileToList(tile);
	    	        	}
	        			if (ts.runes[0]==0&&ts.runes[1]==1&&q==1)
	    	        	{
	        				SISpecialTile tile = new SISpecialTile(ts.j , ts.k , ts.l , ts.runes[2], (byte)player.aB, (byte)0); 
	        				mod_ThaumCraft.DeleteSpecialTileFromList(tile);
	    	        	}
		        		entityitem.a = new aan(mod_ThaumCraft.itemRunicEssence,1,ts.runes[q]);
		        		ts.runes[q]=-1;
		        		rem=true;
		        		break;
	        		}
	        	}
        	}
        }
        
        kw tileEntity = world.b(x, y, z);
        if (tileEntity !=null && tileEntity instanceof IUpgradable)
        {
        	IUpgradable upgradable = (IUpgradable)tileEntity;
        	byte[] upgrades = upgradable.getUpgrades();
        	// Walks upgrade slots from getUpgradeLimit()-1 down, skipping -1. The first slot whose
        	// clearUpgrade returns true ends the search; on a false return the fq's item is dropped
        	// and the loop goes on.
        	for (int index=upgradable.getUpgradeLimit()-1;index>=0;index--)
        	{
        		if (upgrades[index]!=-1)
        		{
        			entityitem.a = new aan(mod_ThaumCraft.itemUpgrades,1,upgrades[index]);
        			if (upgradable.clearUpgrade(index))
        			{
        				rem=true;
        	    		break;
        			}
        			entityitem.a = null;
        		}
        	}
        }
        
        if (rem && entityitem.a!=null)
        {
        	// nextInt(6) is 0 one time in six, and then the fq is not spawned. Otherwise it gets a
        	// velocity of about 0.1 times its offset to the player; for example, 4 away along x
        	// gives 0.4.
        	if (world.r.nextInt(6)!=0)
        	{
	        	entityitem.r = (player.o - entityitem.o) * 0.10000000149011612D;
	    		entityitem.s = (player.p - entityitem.p) * 0.10000000149011612D;
	    		entityitem.t = (player.q - entityitem.q) * 0.10000000149011612D;
	        	world.a(entityitem);
	        	world.a(x + 0.5F, y + 0.5F, z + 0.5F, "thaumcraft.zap", 0.5f, 1F);
        	}
        	else
        	{
        		entityitem.A();
        		world.a(x + 0.5F, y + 0.5F, z + 0.5F, "random.fizz", 0.33f, 1.3F  + world.r.nextFloat()*0.2F);
        	}
        	itemstack.a(1, player);
        	world.l(x,y,z);
        	return true;
        }
        return super.onItemUseFirst( itemstack,player,world, x, y, z,side);
    }
        
    public void a(aan stack, acq entity)
    {
	    boolean rem=false;
	    
	    fq entityitem = new fq(ModLoader.getMinecraftInstance().f, (float)entity.o,(float)entity.p,(float)entity.q,null);
    	
    	// Each slot, from the top down, is offered to clearUpgrade until one returns true.
    	if (entity !=null && entity instanceof IUpgradable)
        {
        	IUpgradable upgradable = (IUpgradable)entity;
        	for (int index=upgradable.getUpgradeLimit()-1;index>=0;index--)
        	{
        		byte[] upgrades = upgradable.getUpgrades();
        		entityitem.a = new aan(mod_ThaumCraft.itemUpgrades,1,upgrades[index]);
        		if (upgradable.clearUpgrade(index))
        		{
        			rem=true;
        			break;
        		}
        	}
        }
    	
    	// Runs only when no upgrade was removed. It calls bc() and A() on the entity and drops a
    	// blockAppFragile item with meta 7.
    	if (!rem && entity !=null && entity instanceof EntityTravelingTrunk)
        {
    		entityitem.a = new aan(mod_ThaumCraft.blockAppFragile,1,7);
    		entity.bc();
    		entity.A();
    		ThaumCraftCore.poof(ModLoader.getMinecraftInstance().f,(float)entity.o-0.5f,(float)entity.p,(float)entity.q-0.5f);
    		rem=true;
        }
    	
    	if (rem && entityitem.a!=null)
        {
        	if (ModLoader.getMinecraftInstance().f.r.nextInt(6)!=0)
        	{
	        	entityitem.r = (ModLoader.getMinecraftInstance().h.o - entityitem.o) * 0.10000000149011612D;
	    		entityitem.s = (ModLoader.getMinecraftInstance().h.p - entityitem.p) * 0.10000000149011612D;
	    		entityitem.t = (ModLoader.getMinecraftInstance().h.q - entityitem.q) * 0.10000000149011612D;
				ModLoader.getMinecraftInstance().f.a(entityitem);
	    		ModLoader.getMinecraftInstance().f.a(entity,"thaumcraft.zap", 0.5f, 1F);
        	}
        	else
        	{
        		entityitem.A();
        		ModLoader.getMinecraftInstance().f.a(entity,"random.fizz", 0.33f, 1.3F  + ModLoader.getMinecraftInstance().f.r.nextFloat()*0.2F);
        	}
    		stack.a(1, ModLoader.getMinecraftInstance().h);
    		return;
        }
	    
	    // With nothing removed, the unused fq gets A() and the call falls through to the parent a.
	    entityitem.A();
	    super.a(stack,entity);
    }
	public float visRepairCost()
    {
    	return 1;
    }

}

/*
 * Defines a tool item that acts on the tile entity of the block it is used on. Rotatable tiles are
 * asked to rotate, and crucibles are asked to eject their contents for the player. Only when that
 * action reports success does the code run its follow-up calls on the world and the stack and
 * report the use as handled; otherwise it defers to the superclass.
 */
package thaumcraft.machine;

import forge.ITextureProvider;

import thaumcraft.api.IRotatable;

import unnamed.aan;
import unnamed.fo;
import unnamed.kw;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class ItemTool extends yr implements ITextureProvider
{
    public ItemTool(int i)
    {
            super(i);
        bR = 1;
        g(250);
        canRepair = true;
    }

    public String getTextureFile()
    {
        return "/thaumcraft/resources/items.png";
    }

    public fo f(aan itemstack)
    {
        return fo.b;
    }

    public boolean e(aan itemstack)
    {
        return false;
    }

    @Override
    public int b(int i)
    {
            return this.bS;
    }
    
    

    // Rotates rotatable tiles or empties a crucible, damaging the tool on success
    @Override
    public boolean onItemUseFirst(aan par1ItemStack, yw par2EntityPlayer, xd par3World, int x, int y, int z, int side)
    {
            // The zero check on the stack field ends the use before any tile is looked up.
            if (par1ItemStack.a == 0)
            {
                    return false;
            }
            else
            {
                    // Stays false when there is no tile or its type is unsupported.
                    boolean acted = false;
                    kw te = par3World.b(x, y, z);
                    // IRotatable is tested first, so a tile matching both types is rotated, not
                    // emptied.
                    if (te!=null && te instanceof IRotatable) {
                            acted = ((IRotatable)te).rotate();
                    } else if (te!=null && te instanceof TileCrucible) {
                            acted = ((TileCrucible)te).ejectContents(par2EntityPlayer);
                    } 
                    if (acted)
                    {
                            // Adding 0.5 to each coordinate targets the block's centre.
                            par3World.a(x + 0.5F, y + 0.5F, z + 0.5F, "thaumcraft.tool", 0.5F, 1.0F);
                            par1ItemStack.a(1, par2EntityPlayer);
                            par3World.l(x, y, z);
                            return true;
                    } else {
                            return super.onItemUseFirst(par1ItemStack, par2EntityPlayer, par3World, x, y, z, side);	
                    }
            }
    }    
    
}

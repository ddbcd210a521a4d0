/*
 * A container slot that sends reads, removals and writes to the TileVoidInterface's virtual slot
 * methods, keyed by slotIndex. The inventory passed in must be a TileVoidInterface, or each access
 * throws ClassCastException.
 */
package thaumcraft;

import thaumcraft.arcana.TileVoidInterface;

import unnamed.ItemStack;
import unnamed.Inventory;
import unnamed.Slot;

public class SlotVoidInterface extends Slot
{

   private final int slotIndex;

   public SlotVoidInterface(Inventory inventory, int index, int x, int y)
   {
      super(inventory, index, x, y);
      this.slotIndex = index;
   }

   @Override
   public ItemStack getStack()
   {
      return ((TileVoidInterface) inventory).getStackInSlotVirtual(this.slotIndex);
   }

   public ItemStack decrStackSize(int amount)
   {
      return ((TileVoidInterface) inventory).decrStackSizeVirtual(this.slotIndex, amount);
   }

   @Override
   public void putStack(ItemStack stack)
   {
      ((TileVoidInterface) inventory)
            .setInventorySlotContentsVirtual(this.slotIndex, stack);
      // Reports the change only after the virtual contents are set.
      onSlotChanged();
   }
}

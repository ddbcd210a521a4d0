/*
 * The void interface; its 27 slots are a virtual inventory reached through SlotVoidInterface.
 */
package thaumcraft.arcana;

import unnamed.Inventory;
import unnamed.ItemStack;
import unnamed.aan;
import unnamed.kw;

public class TileVoidInterface extends kw implements Inventory {
	private final ItemStack[] virtual = new ItemStack[27];

	public ItemStack getStackInSlotVirtual(int slot) {
		return virtual[slot];
	}

	/** Takes up to amount from a slot; the slot empties when nothing is left. */
	public ItemStack decrStackSizeVirtual(int slot, int amount) {
		aan stack = (aan) virtual[slot];
		if (stack == null) return null;
		if (stack.a <= amount) {
			virtual[slot] = null;
			return stack;
		}
		stack.a -= amount;
		return new aan(stack.item, amount, stack.i());
	}

	public void setInventorySlotContentsVirtual(int slot, ItemStack stack) {
		virtual[slot] = stack;
	}

	public ItemStack getStack(int slot) {
		return getStackInSlotVirtual(slot);
	}

	public void setStack(int slot, ItemStack stack) {
		setInventorySlotContentsVirtual(slot, stack);
	}
}

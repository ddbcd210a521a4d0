/* Stands in for the host: a container slot over one inventory index. */
package unnamed;

public class Slot {
	public final Inventory inventory;
	private final int index;

	public Slot(Inventory inventory, int index, int x, int y) {
		this.inventory = inventory;
		this.index = index;
	}

	public ItemStack getStack() {
		return inventory.getStack(index);
	}

	public void putStack(ItemStack stack) {
		inventory.setStack(index, stack);
		onSlotChanged();
	}

	public void onSlotChanged() {
	}
}

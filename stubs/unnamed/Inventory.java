/* Stands in for the host: an inventory of item stacks. */
package unnamed;

public interface Inventory {
	ItemStack getStack(int slot);

	void setStack(int slot, ItemStack stack);
}

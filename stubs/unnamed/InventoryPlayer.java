/* Stands in for the host: the player's inventory; a holds the 36 main slots, b the 4 armor slots
 * (0 boots, 3 helmet), c the current slot. */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class InventoryPlayer {
	public aan[] a = new aan[36];
	public aan[] b = new aan[4];
	public int c;
	public List<aan> mainInventory = Arrays.asList(a);
	public Inventory armorInventory = new Inventory() {
		public ItemStack getStack(int slot) { return b[slot]; }
		public void setStack(int slot, ItemStack stack) { b[slot] = (aan) stack; }
	};

	public StackRef getStack(int slot) {
		return new StackRef(a[slot]);
	}

	/** Sets a main slot. */
	public void a(int slot, aan stack) {
		a[slot] = stack;
	}

	public static class StackRef {
		private final aan stack;

		StackRef(aan stack) { this.stack = stack; }

		public boolean isPresent() { return stack != null; }

		public ItemStack getItem() { return stack; }
	}
}

/* Stands in for the host: the player under its readable name; armorInventory is a view of the
 * inventory's armor slots. */
package unnamed;

public class PlayerEntity extends acq {
	public InventoryPlayer inventory = new InventoryPlayer();
	public Inventory armorInventory = inventory.armorInventory;

	public PlayerEntity(xd world) {
		super(world);
	}
}

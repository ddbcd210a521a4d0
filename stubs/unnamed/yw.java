/* Stands in for the host: the player; ap is the inventory. */
package unnamed;

public class yw extends PlayerEntity {
	public InventoryPlayer ap = inventory;
	public aan itemInUse;
	public int itemInUseCount;

	public yw(xd world) {
		super(world);
	}

	/** Starts using an item. */
	public void c(aan stack, int duration) {
		itemInUse = stack;
		itemInUseCount = duration;
	}

	/** The look vector. */
	public bo k(float partialTicks) {
		float cy = gk.b(-u * 0.017453292F - (float) Math.PI);
		float sy = gk.a(-u * 0.017453292F - (float) Math.PI);
		float cp = -gk.b(-v * 0.017453292F);
		float sp = gk.a(-v * 0.017453292F);
		return bo.a(sy * cp, sp, cy * cp);
	}
}

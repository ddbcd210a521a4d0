/* Stands in for the host: an item, registered in d by its id (256 + the given index). */
package unnamed;

public class yr extends Item {
	public static yr[] d = new yr[32000];
	public final int bQ;
	public int bR = 64;
	protected int bS;
	public boolean canRepair = true;

	public yr(int i) {
		bQ = id = 256 + i;
		d[bQ] = this;
	}

	/** Sets the maximum damage. */
	public yr g(int damage) { maxDamage = damage; return this; }

	/** Sets the maximum stack size. */
	public yr f(int size) { bR = size; return this; }

	public yr setNoRepair() { canRepair = false; return this; }

	public boolean isRepairable() { return canRepair; }

	/** Held like a tool. */
	public boolean i() { return false; }

	/** The use animation. */
	public fo f(aan stack) { return fo.a; }

	public boolean e(aan stack) { return false; }

	/** The longest use. */
	public int b(aan stack) { return 0; }

	/** The icon for a damage value. */
	public int b(int damage) { return bS; }

	/** Right click. */
	public aan a(aan stack, xd world, yw player) { return stack; }

	/** Used on a block face. */
	public boolean a(aan stack, yw player, xd world, int x, int y, int z, int face) { return false; }

	public boolean onItemUseFirst(aan stack, yw player, xd world, int x, int y, int z, int side) { return false; }

	public void onUsingItemTick(aan stack, yw player, int count) { }

	/** The rarity. */
	public aaq c(aan stack) { return aaq.a; }

	/** Used on an entity. */
	public void a(aan stack, acq entity) { }
}

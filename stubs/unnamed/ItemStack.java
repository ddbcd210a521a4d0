/* Stands in for the host: an item stack under its readable name; aan is the same stack. */
package unnamed;

public class ItemStack {
	public int item;
	private int damage;

	public ItemStack(int item, int damage) {
		this.item = item;
		this.damage = damage;
	}

	public int getDamage() { return damage; }

	public Item getItem() { return yr.d[item]; }

	public void damageItem(int amount, PlayerEntity player) {
		if (getItem() != null && getItem().maxDamage > 0) damage += amount;
	}
}

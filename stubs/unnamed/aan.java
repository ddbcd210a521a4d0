/* Stands in for the host: an item stack; a is its size. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class aan extends ItemStack {
	public int a;

	public aan(int id, int count, int damage) {
		super(id, damage);
		a = count;
	}

	public aan(yr item, int count, int damage) { this(item.bQ, count, damage); }

	public aan(pb block, int count, int damage) { this(block.bO, count, damage); }

	/** Damages the stack. */
	public void a(int amount, yw player) { damageItem(amount, player); }

	public int i() { return getDamage(); }

	public int j() { return getItem() == null ? 0 : getItem().maxDamage; }

	/** The tooltip lines, the name first. */
	public List q() {
		String name = ModLoader.names.get(item + ":" + i());
		if (name == null) name = ModLoader.names.getOrDefault(String.valueOf(item), "item." + item);
		List<String> lines = new ArrayList<String>();
		lines.add(name);
		return lines;
	}

	/** Same item and damage. */
	public boolean a(aan other) {
		return other != null && other.item == item && other.i() == i();
	}
}

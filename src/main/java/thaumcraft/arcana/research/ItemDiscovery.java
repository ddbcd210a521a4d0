/*
 * A discovery that carries a research project as its damage value: right click learns it and
 * opens its page.
 */
package thaumcraft.arcana.research;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.mod_ThaumCraft;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class ItemDiscovery extends yr {
	public ItemDiscovery(int i) {
		super(i);
		f(1);
	}

	public aan a(aan stack, xd world, yw player) {
		mod_ThaumCraft.AddResearchToList(stack.i());
		ModLoader.openGUI(player, new GuiDiscovery(stack.i()));
		return stack;
	}
}

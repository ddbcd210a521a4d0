/*
 * The fragile apparatus block, drawn through ThaumCraftRenderer.
 */
package thaumcraft;

import unnamed.pb;
import unnamed.vl;
import unnamed.xd;

public class BlockApparatusFragile extends pb {
	public BlockApparatusFragile(int id) {
		super(id);
	}

	/**
	 * Passes heights 0.125 and 0.875 to the shared apparatus helper, so this block sits one eighth
	 * in from top and bottom.
	 */
	public boolean renderAppFragileBlock(xd world, vl renderBlocks, int x, int y, int z, pb block, boolean inventory, int meta) {
		return ThaumCraftRenderer.renderApparatus(world, renderBlocks, x, y, z, block, inventory, meta, 0.125F, 0.875F);
	}
}

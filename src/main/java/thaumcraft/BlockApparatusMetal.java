/*
 * The metal apparatus block, drawn through ThaumCraftRenderer.
 */
package thaumcraft;

import unnamed.pb;
import unnamed.vl;
import unnamed.xd;

public class BlockApparatusMetal extends pb {
	public BlockApparatusMetal(int id) {
		super(id);
	}

	/**
	 * Passes the full heights 0 and 1 to the shared apparatus helper, so the block spans its whole
	 * cell in height.
	 */
	public boolean renderAppMetalBlock(xd world, vl renderBlocks, int x, int y, int z, pb block, boolean inventory, int meta) {
		return ThaumCraftRenderer.renderApparatus(world, renderBlocks, x, y, z, block, inventory, meta, 0F, 1F);
	}
}

/*
 * The stone apparatus block, drawn through ThaumCraftRenderer.
 */
package thaumcraft;

import unnamed.pb;
import unnamed.vl;
import unnamed.xd;

public class BlockApparatusStone extends pb {
	public BlockApparatusStone(int id) {
		super(id);
	}

	/**
	 * Uses the full 0 to 1 height range, the same bounds the metal and wood apparatus blocks pass.
	 */
	public boolean renderAppStoneBlock(xd world, vl renderBlocks, int x, int y, int z, pb block, boolean inventory, int meta) {
		return ThaumCraftRenderer.renderApparatus(world, renderBlocks, x, y, z, block, inventory, meta, 0F, 1F);
	}
}

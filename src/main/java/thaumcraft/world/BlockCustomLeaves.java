/*
 * The leaves of the mod's trees, drawn fancy or fast as the host's graphics setting says.
 */
package thaumcraft.world;

import unnamed.pb;

public class BlockCustomLeaves extends pb {
	public boolean graphicsLevel;

	public BlockCustomLeaves(int id) {
		super(id);
	}

	public void setGraphicsLevel(boolean fancy) {
		graphicsLevel = fancy;
	}
}

/*
 * A special tile (a monolith, a seal and the like), keyed in mod_ThaumCraft.SpecialTileHM by its
 * position, dimension and type.
 */
package thaumcraft;

import java.io.Serializable;

public class SISpecialTile implements Serializable {
	private static final long serialVersionUID = 1L;
	public int x;
	public int y;
	public int z;
	public byte type;
	public byte dimension;
	public byte data;

	public SISpecialTile(int x, int y, int z, byte type, byte dimension, byte data) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.type = type;
		this.dimension = dimension;
		this.data = data;
	}
}

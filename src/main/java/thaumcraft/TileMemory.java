/*
 * A tile that remembers the block and metadata it replaced, and the dimension.
 */
package thaumcraft;

import unnamed.kw;

public class TileMemory extends kw {
	public int oldblock;
	public int oldmeta;
	public int dimension;

	public TileMemory() {
	}

	public TileMemory(int blockOld, int metaOld, int dimension) {
		oldblock = blockOld;
		oldmeta = metaOld;
		this.dimension = dimension;
	}
}

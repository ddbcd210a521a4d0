/* Stands in for the host: a block, registered in m by its id. */
package unnamed;

public class pb {
	public static pb[] m = new pb[4096];
	public final int bO;
	public int bN;
	public float minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;

	public pb(int id) {
		bO = id;
		m[id] = this;
	}

	/** Sets the bounds. */
	public void a(float x1, float y1, float z1, float x2, float y2, float z2) {
		minX = x1; minY = y1; minZ = z1; maxX = x2; maxY = y2; maxZ = z2;
	}

	/** The texture for a side and metadata. */
	public int a(int side, int meta) {
		return bN + meta;
	}
}

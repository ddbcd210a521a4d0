/* Stands in for the host: the block renderer; it only counts what it is asked to draw. */
package unnamed;

public class vl {
	public int blocksDrawn;
	public int facesDrawn;

	public boolean renderStandardBlock(pb block, int x, int y, int z) {
		blocksDrawn++;
		return true;
	}

	public void renderFace(pb block, int side, double x, double y, double z, int texture) {
		facesDrawn++;
	}
}

/* Stands in for the host: a tile entity at j, k, l in world i. */
package unnamed;

public class kw {
	public xd i;
	public int j, k, l;

	/** One update. */
	public void n_() { }

	public boolean canUpdate() { return true; }
}

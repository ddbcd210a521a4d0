/* Stands in for the host: the kind of a world's dimension. */
package unnamed;

public class WorldProvider {
	private final boolean surface;

	public WorldProvider(boolean surface) {
		this.surface = surface;
	}

	/** Whether this is a surface world. */
	public boolean e() { return surface; }
}

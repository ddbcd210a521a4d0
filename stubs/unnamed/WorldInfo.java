/* Stands in for the host: a world's name, seed and dimension. */
package unnamed;

public class WorldInfo {
	private final String name;
	private final long seed;
	private final int dimension;

	public WorldInfo(String name, long seed, int dimension) {
		this.name = name;
		this.seed = seed;
		this.dimension = dimension;
	}

	public int i() { return dimension; }

	public String j() { return name; }

	public long b() { return seed; }
}

/* Stands in for the host: an item lying in the world; a is its stack. */
package unnamed;

public class fq extends nn {
	public aan a;

	public fq(xd world, double x, double y, double z, aan stack) {
		super(world);
		c(x, y, z, 0, 0);
		a = stack;
	}
}

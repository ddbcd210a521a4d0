/* Stands in for the host: a vector. */
package unnamed;

public class bo {
	public double a, b, c;

	public static bo a(double x, double y, double z) {
		bo v = new bo();
		v.a = x; v.b = y; v.c = z;
		return v;
	}
}

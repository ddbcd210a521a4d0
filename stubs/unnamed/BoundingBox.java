/* Stands in for the host: an axis-aligned box. */
package unnamed;

public class BoundingBox {
	public double a, b, c, d, e, f;

	public static BoundingBox create(double x1, double y1, double z1, double x2, double y2, double z2) {
		BoundingBox box = new BoundingBox();
		box.a = x1; box.b = y1; box.c = z1; box.d = x2; box.e = y2; box.f = z2;
		return box;
	}

	public boolean intersects(BoundingBox o) {
		return o.d > a && o.a < d && o.e > b && o.b < e && o.f > c && o.c < f;
	}
}

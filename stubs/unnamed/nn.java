/* Stands in for the host: an entity; o, p, q position, r, s, t motion, u yaw, v pitch, y box,
 * J height, V ticks lived, aB dimension. */
package unnamed;

public class nn {
	public xd worldObj;
	public double o, p, q, r, s, t;
	public float u, v;
	public BoundingBox y = BoundingBox.create(0, 0, 0, 0, 0, 0);
	public float J = 1.8F;
	public int V;
	public int aB;
	public boolean dead;
	public int fire;

	public nn(xd world) {
		worldObj = world;
		if (world != null) aB = world.x.i();
	}

	/** Sets position and angles. */
	public void c(double x, double y, double z, float yaw, float pitch) {
		o = x; p = y; q = z; u = yaw; v = pitch;
		this.y = BoundingBox.create(x - 0.3, y, z - 0.3, x + 0.3, y + J, z + 0.3);
	}

	/** Sets dead. */
	public void A() { dead = true; }

	/** Distance to a point. */
	public double g(double x, double y, double z) {
		return Math.sqrt((o - x) * (o - x) + (p - y) * (p - y) + (q - z) * (q - z));
	}

	/** One tick. */
	public void onUpdate() {
		V++;
		if (fire > 0) fire--;
	}
}

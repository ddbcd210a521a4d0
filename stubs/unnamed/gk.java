/* Stands in for the host: sine and cosine. */
package unnamed;

public class gk {
	public static float a(float f) { return (float) Math.sin(f); }

	public static float b(float f) { return (float) Math.cos(f); }
}

/* Stands in for the host: the light map texture unit. */
package unnamed;

public class es {
	public static int b = 1;

	public static void a(int unit, float x, float y) { }
}

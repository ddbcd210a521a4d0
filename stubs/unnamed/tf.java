/* Stands in for the host: item lighting. */
package unnamed;

public class tf {
	public static void a() { }

	public static void c() { }
}

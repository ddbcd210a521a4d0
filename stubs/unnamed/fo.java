/* Stands in for the host: item use animations. */
package unnamed;

public class fo {
	public static final fo a = new fo(), b = new fo(), c = new fo();
}

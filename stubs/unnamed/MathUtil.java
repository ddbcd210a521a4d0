/* Stands in for the host: math helpers. */
package unnamed;

public class MathUtil {
	public static int clamp(int value, int min, int max) {
		return value < min ? min : value > max ? max : value;
	}
}

/* Stands in for the host: a shaped recipe; its fields in this order are width, height, items, result. */
package unnamed;

public class aai {
	private final int width;
	private final int height;
	private final aan[] items;
	private final aan result;

	public aai(int width, int height, aan[] items, aan result) {
		this.width = width;
		this.height = height;
		this.items = items;
		this.result = result;
	}

	public aan b() { return result; }
}

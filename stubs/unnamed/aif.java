/* Stands in for the host: a shapeless recipe; its fields in this order are result, items. */
package unnamed;

import java.util.List;

public class aif {
	private final aan result;
	private final List items;

	public aif(aan result, List items) {
		this.result = result;
		this.items = items;
	}

	public aan b() { return result; }
}

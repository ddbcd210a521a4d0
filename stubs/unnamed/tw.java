/* Stands in for the host: the item renderer; it keeps the stacks it draws. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class tw {
	public float b;
	public List<aan> drawn = new ArrayList<aan>();

	/** Draws an item. */
	public void a(FontRenderer font, aaw engine, aan stack, int x, int y) {
		drawn.add(stack);
	}

	/** Draws the item's overlay. */
	public void b(FontRenderer font, aaw engine, aan stack, int x, int y) { }
}

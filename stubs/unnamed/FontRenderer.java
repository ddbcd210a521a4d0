/* Stands in for the host: the font; it keeps what is drawn. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	public List<String> drawn = new ArrayList<String>();

	/** Width of a text. */
	public int a(String text) {
		return text.length() * 6;
	}

	/** Draws with a shadow. */
	public void a(String text, int x, int y, int color) {
		drawn.add(text);
	}

	/** Draws wrapped to a width. */
	public void a(String text, int x, int y, int width, int color) {
		drawn.add(text);
	}

	/** Draws. */
	public void b(String text, int x, int y, int color) {
		drawn.add(text);
	}
}

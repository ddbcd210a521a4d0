/* Stands in for the host: a screen; p the game, q and r its size, u the font, g the z level. */
package unnamed;

import net.minecraft.client.Minecraft;

public class vp {
	public Minecraft p;
	public int q, r;
	public FontRenderer u;
	public float g;

	/** Set up for the game and a size. */
	public void a(Minecraft mc, int width, int height) {
		p = mc;
		q = width;
		r = height;
		u = mc.q;
	}

	/** Draws the screen. */
	public void a(int mouseX, int mouseY, float partialTicks) { }

	/** Draws a textured rectangle. */
	public void b(int x, int y, int u, int v, int width, int height) { }

	/** Whether the screen pauses the game. */
	public boolean b() { return true; }

	/** Closed. */
	public void e() { }
}

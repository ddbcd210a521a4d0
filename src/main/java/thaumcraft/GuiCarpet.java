/*
 * The flying carpet overlay, showing the endurance left.
 */
package thaumcraft;

import org.lwjgl.opengl.GL11;

import unnamed.ModLoader;

public class GuiCarpet {
	public void render(int endurance) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		ModLoader.getMinecraftInstance().q.b("Carpet: " + endurance, 4, 34, 0xFFFFFF);
	}
}

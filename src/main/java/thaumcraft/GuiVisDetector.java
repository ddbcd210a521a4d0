/*
 * The vis detector overlay: level 0 shows vis, 1 taint, 2 and 3 both; goggles add the boost.
 */
package thaumcraft;

import org.lwjgl.opengl.GL11;

import unnamed.FontRenderer;
import unnamed.ModLoader;

public class GuiVisDetector {
	public void render(short level, SIAuraChunk aura, boolean goggles) {
		FontRenderer font = ModLoader.getMinecraftInstance().q;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		if (level != 1) font.b("Vis: " + aura.vis, 4, 4, 0xC080FF);
		if (level >= 1) font.b("Taint: " + aura.taint, 4, 14, 0x800080);
		if (goggles) font.b("Boost: " + aura.boost, 4, 24, 0xFFFFFF);
	}
}

/*
 * Helpers for drawing the mod's blocks and for the size of its texture sheets.
 */
package thaumcraft;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import org.lwjgl.opengl.GL11;

import unnamed.pb;
import unnamed.vl;
import unnamed.xd;

public class ThaumCraftRenderer {
	/** The width of one of the 16 icons across a sheet, or the default when it can't be read. */
	public static int getTexSize(String sheet, int def) {
		try {
			BufferedImage image = ImageIO.read(ThaumCraftRenderer.class.getResource(sheet));
			return image.getWidth() / 16;
		} catch (Exception e) {
			return def;
		}
	}

	/** Draws the six faces of a block with one texture, centred for the inventory. */
	public static void DrawFaces(vl renderBlocks, pb block, int texture, boolean inventory) {
		if (inventory) {
			GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		}
		for (int side = 0; side < 6; side++) {
			renderBlocks.renderFace(block, side, 0, 0, 0, texture);
		}
		if (inventory) {
			GL11.glTranslatef(0.5F, 0.5F, 0.5F);
		}
	}

	/** An apparatus block between the heights low and high; -9 as meta reads it from the world. */
	static boolean renderApparatus(xd world, vl renderBlocks, int x, int y, int z, pb block, boolean inventory,
			int meta, float low, float high) {
		if (meta == -9) {
			meta = world.e(x, y, z);
		}
		block.a(0.0F, low, 0.0F, 1.0F, high, 1.0F);
		if (inventory) {
			DrawFaces(renderBlocks, block, block.a(0, meta), true);
			return true;
		}
		return renderBlocks.renderStandardBlock(block, x, y, z);
	}
}

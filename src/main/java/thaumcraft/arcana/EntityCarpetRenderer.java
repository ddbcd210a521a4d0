/*
 * Draws the flying carpet with its model.
 */
package thaumcraft.arcana;

import org.lwjgl.opengl.GL11;

import unnamed.Render;
import unnamed.nn;

public class EntityCarpetRenderer extends Render {
	private final ModelCarpet model = new ModelCarpet();

	public void a(nn entity, double x, double y, double z, float yaw, float partialTicks) {
		// Push and pop keep this translate and rotate from leaking into later draws.
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		// Turns by 180 minus yaw about the vertical axis; a yaw of 0 gives a half turn.
		GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
		model.render();
		GL11.glPopMatrix();
	}
}

/*
 * Draws the tainted sheep, with its fleece in a second pass.
 */
package thaumcraft.world;

import unnamed.RenderLiving;

public class EntityTaintSheepRenderer extends RenderLiving {
	public EntityTaintSheepRenderer(ModelTaintSheep2 model, ModelTaintSheep1 fleece, float shadowSize) {
		super(model, shadowSize);
		a(fleece);
	}
}

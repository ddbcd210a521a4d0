/*
 * Draws the tainted tree.
 */
package thaumcraft.world;

import unnamed.RenderLiving;

/**
 * Passes its ModelETree and shadow size straight to RenderLiving; adds nothing else.
 */
public class EntityTaintedTreeRenderer extends RenderLiving {
	public EntityTaintedTreeRenderer(ModelETree model, float shadowSize) {
		super(model, shadowSize);
	}
}

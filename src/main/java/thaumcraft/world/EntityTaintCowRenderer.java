/*
 * Draws the tainted cow.
 */
package thaumcraft.world;

import unnamed.RenderLiving;
import unnamed.ho;

public class EntityTaintCowRenderer extends RenderLiving {
	/**
	 * Takes any model and shadow size from its caller and passes both to RenderLiving.
	 */
	public EntityTaintCowRenderer(ho model, float shadowSize) {
		super(model, shadowSize);
	}
}

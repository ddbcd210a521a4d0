/*
 * Draws the tainted chicken.
 */
package thaumcraft.world;

import unnamed.RenderLiving;
import unnamed.ho;

public class EntityTaintChickenRenderer extends RenderLiving {
	/**
	 * Forwards whichever model and shadow size the caller supplies to RenderLiving unchanged.
	 */
	public EntityTaintChickenRenderer(ho model, float shadowSize) {
		super(model, shadowSize);
	}
}

/*
 * Draws the tainted pig.
 */
package thaumcraft.world;

import unnamed.RenderLiving;
import unnamed.ho;

public class EntityTaintPigRenderer extends RenderLiving {
	/**
	 * Hands the caller's model and shadow size to RenderLiving without changing either.
	 */
	public EntityTaintPigRenderer(ho model, float shadowSize) {
		super(model, shadowSize);
	}
}

/*
 * Draws the slime, with its outer layer in a second pass.
 */
package thaumcraft.world;

import unnamed.RenderLiving;
import unnamed.ads;

public class EntityThaumSlimeRenderer extends RenderLiving {
	public EntityThaumSlimeRenderer(ads model, ads outer, float shadowSize) {
		super(model, shadowSize);
		a(outer);
	}
}

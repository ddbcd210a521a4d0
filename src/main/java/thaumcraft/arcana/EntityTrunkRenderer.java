/*
 * Draws the traveling trunk.
 */
package thaumcraft.arcana;

import unnamed.RenderLiving;

public class EntityTrunkRenderer extends RenderLiving {
	/**
	 * Hands the trunk model and shadow size straight to RenderLiving, unchanged.
	 */
	public EntityTrunkRenderer(ModelTrunk model, float shadowSize) {
		super(model, shadowSize);
	}
}

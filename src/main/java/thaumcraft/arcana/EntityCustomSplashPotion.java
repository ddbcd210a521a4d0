/*
 * A thrown potion of the mod.
 */
package thaumcraft.arcana;

import unnamed.nn;
import unnamed.xd;

public class EntityCustomSplashPotion extends nn {
	public EntityCustomSplashPotion(xd world) {
		super(world);
	}
}

/*
 * A tainted chicken.
 */
package thaumcraft.world;

import unnamed.acq;
import unnamed.xd;

public class EntityTaintChicken extends acq {
	/**
	 * Passes the world to the superclass and adds nothing else.
	 */
	public EntityTaintChicken(xd world) {
		super(world);
	}
}

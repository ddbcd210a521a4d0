/*
 * A tainted cow.
 */
package thaumcraft.world;

import unnamed.acq;
import unnamed.xd;

public class EntityTaintCow extends acq {
	/**
	 * Gives the world to the superclass constructor; no fields are set here.
	 */
	public EntityTaintCow(xd world) {
		super(world);
	}
}

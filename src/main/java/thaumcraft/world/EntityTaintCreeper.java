/*
 * A tainted creeper.
 */
package thaumcraft.world;

import unnamed.acq;
import unnamed.xd;

public class EntityTaintCreeper extends acq {
	/**
	 * Just forwards the world to the superclass; there is no state of its own.
	 */
	public EntityTaintCreeper(xd world) {
		super(world);
	}
}

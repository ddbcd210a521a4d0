/*
 * A tainted pig.
 */
package thaumcraft.world;

import unnamed.acq;
import unnamed.xd;

public class EntityTaintPig extends acq {
	/**
	 * Passes the world up to the superclass and sets nothing further.
	 */
	public EntityTaintPig(xd world) {
		super(world);
	}
}

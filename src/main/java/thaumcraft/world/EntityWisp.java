/*
 * A wisp.
 */
package thaumcraft.world;

import unnamed.acq;
import unnamed.xd;

/**
 * Only a constructor that hands its world argument to acq; nothing added.
 */
public class EntityWisp extends acq {
	public EntityWisp(xd world) {
		super(world);
	}
}

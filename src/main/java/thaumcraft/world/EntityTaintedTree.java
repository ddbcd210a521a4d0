/*
 * A tainted tree.
 */
package thaumcraft.world;

import unnamed.acq;
import unnamed.xd;

/**
 * Only a constructor that hands its world argument to acq; nothing added.
 */
public class EntityTaintedTree extends acq {
	public EntityTaintedTree(xd world) {
		super(world);
	}
}

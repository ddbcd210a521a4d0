/*
 * A tainted villager.
 */
package thaumcraft.world;

import unnamed.acq;
import unnamed.xd;

/**
 * Only a constructor that hands its world argument to acq; nothing added.
 */
public class EntityTaintVillager extends acq {
	public EntityTaintVillager(xd world) {
		super(world);
	}
}

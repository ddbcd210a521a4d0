/*
 * A skeleton that fights for the player who raised it.
 */
package thaumcraft.world;

import unnamed.acq;
import unnamed.xd;

public class EntitySkeletonAlly extends acq {
	public EntitySkeletonAlly(xd world) {
		super(world);
	}
}

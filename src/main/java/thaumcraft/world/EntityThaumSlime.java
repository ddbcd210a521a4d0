/*
 * A slime of raw vis.
 */
package thaumcraft.world;

import unnamed.acq;
import unnamed.xd;

public class EntityThaumSlime extends acq {
	public EntityThaumSlime(xd world) {
		super(world);
	}
}

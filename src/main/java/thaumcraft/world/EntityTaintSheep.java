/*
 * A tainted sheep.
 */
package thaumcraft.world;

import unnamed.acq;
import unnamed.xd;

public class EntityTaintSheep extends acq {
	/**
	 * Only forwards the world to the superclass constructor, with no fields.
	 */
	public EntityTaintSheep(xd world) {
		super(world);
	}
}

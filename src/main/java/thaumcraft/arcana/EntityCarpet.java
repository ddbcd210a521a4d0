/*
 * The flying carpet.
 */
package thaumcraft.arcana;

import unnamed.nn;
import unnamed.xd;

public class EntityCarpet extends nn {
	/**
	 * Only hands the world to the superclass; it keeps no state of its own.
	 */
	public EntityCarpet(xd world) {
		super(world);
	}
}

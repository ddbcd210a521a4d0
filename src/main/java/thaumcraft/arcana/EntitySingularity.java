/*
 * A thrown singularity.
 */
package thaumcraft.arcana;

import unnamed.nn;
import unnamed.xd;

public class EntitySingularity extends nn {
	/**
	 * Only passes the world on to the superclass, holding nothing itself.
	 */
	public EntitySingularity(xd world) {
		super(world);
	}
}

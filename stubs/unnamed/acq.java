/* Stands in for the host: a living entity. */
package unnamed;

public class acq extends EntityLiving {
	public acq(xd world) {
		super(world);
	}

	/** Spawns the explosion particles. */
	public void ba() {
		for (int i = 0; i < 20; i++) worldObj.spawnParticle("explode", o, p, q, 0, 0, 0);
	}

	/** Drops what the entity carries. */
	public void bc() {
	}
}

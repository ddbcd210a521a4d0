/*
 * A flame that flies along a direction for maxAge ticks and sets alight and hurts the living
 * things it meets, other than its owner.
 */
package thaumcraft;

import unnamed.BoundingBox;
import unnamed.EntityLiving;
import unnamed.bo;
import unnamed.nn;
import unnamed.xd;
import unnamed.yw;

public class FXScorch extends nn {
	public int damage;
	private final int maxAge;
	private final yw owner;

	public FXScorch(xd world, double x, double y, double z, bo direction, int maxAge, yw owner) {
		super(world);
		c(x, y, z, 0, 0);
		r = direction.a * 0.5;
		s = direction.b * 0.5;
		t = direction.c * 0.5;
		this.maxAge = maxAge;
		this.owner = owner;
	}

	public void onUpdate() {
		super.onUpdate();
		c(o + r, p + s, q + t, 0, 0);
		worldObj.spawnParticle("flame", o, p, q, 0, 0, 0);
		for (Object e : worldObj.getEntitiesWithinAABBExcludingEntity(owner,
				BoundingBox.create(o - 0.5, p - 0.5, q - 0.5, o + 0.5, p + 0.5, q + 0.5))) {
			if (e instanceof EntityLiving) {
				((EntityLiving) e).damage(damage);
				((EntityLiving) e).fire = 100;
			}
		}
		if (V >= maxAge) A();
	}
}

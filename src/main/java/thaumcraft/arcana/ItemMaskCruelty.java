/*
 * A mask that, while worn, hurts the living things around its wearer once a second.
 */
package thaumcraft.arcana;

import unnamed.BoundingBox;
import unnamed.EntityLiving;
import unnamed.vq;
import unnamed.xd;
import unnamed.yr;

public class ItemMaskCruelty extends yr {
	public ItemMaskCruelty(int i) {
		super(i);
		f(1);
	}

	public static void handleMask(xd world, vq player) {
		for (Object e : world.getEntitiesWithinAABBExcludingEntity(player, BoundingBox.create(player.o - 8, player.p - 4,
				player.q - 8, player.o + 8, player.p + 4, player.q + 8))) {
			if (e instanceof EntityLiving) {
				((EntityLiving) e).damage(1);
				world.spawnParticle("reddust", ((EntityLiving) e).o, ((EntityLiving) e).p + 1, ((EntityLiving) e).q, 0, 0, 0);
			}
		}
	}
}

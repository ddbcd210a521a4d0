/*
 * A lightning bolt from a start to an end point, split into jagged segments; when finished it
 * hurts the living things at its end, other than its wrapper.
 */
package thaumcraft.codechicken;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.BoundingBox;
import unnamed.EntityLiving;
import unnamed.nn;
import unnamed.xd;

public class LightningBolt {
	private final xd world;
	private final double x1, y1, z1, x2, y2, z2;
	private final Random random;
	private final float multiplier;
	public final List<double[]> points = new ArrayList<double[]>();
	public int duration;
	public int speed;
	public int type;
	public int damage;
	public nn wrapper;

	public LightningBolt(xd world, double x1, double y1, double z1, double x2, double y2, double z2, long seed,
			int duration, float multiplier, int speed) {
		this.world = world;
		this.x1 = x1; this.y1 = y1; this.z1 = z1;
		this.x2 = x2; this.y2 = y2; this.z2 = z2;
		this.random = new Random(seed);
		this.duration = duration;
		this.multiplier = multiplier;
		this.speed = speed;
	}

	/** Splits the bolt into eight segments, each inner point moved at random by the multiplier. */
	public void defaultFractal() {
		points.clear();
		for (int i = 0; i <= 8; i++) {
			double f = i / 8.0, m = i == 0 || i == 8 ? 0 : multiplier;
			points.add(new double[] { x1 + (x2 - x1) * f + (random.nextDouble() - 0.5) * m,
					y1 + (y2 - y1) * f + (random.nextDouble() - 0.5) * m, z1 + (z2 - z1) * f + (random.nextDouble() - 0.5) * m });
		}
	}

	public void setWrapper(nn wrapper) { this.wrapper = wrapper; }

	public void setType(int type) { this.type = type; }

	public void setDamage(int damage) { this.damage = damage; }

	public void finalizeBolt() {
		world.a(x2, y2, z2, "thaumcraft.zap", 1.0F, 1.0F);
		for (Object e : world.getEntitiesWithinAABBExcludingEntity(wrapper,
				BoundingBox.create(x2 - 1, y2 - 1, z2 - 1, x2 + 1, y2 + 1, z2 + 1))) {
			if (e instanceof EntityLiving) ((EntityLiving) e).damage(damage);
		}
	}
}

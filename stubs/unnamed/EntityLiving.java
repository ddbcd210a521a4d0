/* Stands in for the host: a living entity under its readable name. Its declared field 78 is
 * jumpTicks, as ModLoader.getPrivateValue reads it. The readable position follows o, p, q, and
 * each tick the readable motion is copied into r, s, t. */
package unnamed;

public class EntityLiving extends nn {
	public double posX, posY, posZ;
	public double motionX, motionY, motionZ;
	public boolean onGround = true;
	public float fallDistance;
	public float jumpMovementFactor = 0.02F;
	public int health = 20;
	private int f10, f11, f12, f13, f14, f15, f16, f17, f18, f19, f20, f21, f22, f23, f24, f25, f26, f27, f28, f29, f30, f31, f32, f33, f34, f35, f36, f37, f38, f39, f40, f41, f42, f43, f44, f45, f46, f47, f48, f49, f50, f51, f52, f53, f54, f55, f56, f57, f58, f59, f60, f61, f62, f63, f64, f65, f66, f67, f68, f69, f70, f71, f72, f73, f74, f75, f76, f77;
	public int jumpTicks;

	public EntityLiving(xd world) {
		super(world);
	}

	public void c(double x, double y, double z, float yaw, float pitch) {
		super.c(x, y, z, yaw, pitch);
		posX = o; posY = p; posZ = q;
	}

	public void damage(int amount) {
		health -= amount;
	}

	public void onUpdate() {
		super.onUpdate();
		r = motionX; s = motionY; t = motionZ;
		if (fire > 0 && fire % 20 == 0) damage(1);
	}
}

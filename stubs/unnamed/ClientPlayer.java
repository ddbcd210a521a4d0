/* Stands in for the host: the client player under its readable name. */
package unnamed;

public class ClientPlayer extends yw {
	public MovementInput movementInput = new MovementInput();
	public boolean sprinting;

	public ClientPlayer(xd world) {
		super(world);
	}

	public void applyUpwardBoost(float amount) {
		motionY += amount;
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public static class MovementInput {
		public boolean jump, sneak;
		public float moveForward;
	}
}

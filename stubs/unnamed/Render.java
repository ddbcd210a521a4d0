/* Stands in for the host: an entity renderer. */
package unnamed;

public class Render {
	/** Draws an entity. */
	public void a(nn entity, double x, double y, double z, float yaw, float partialTicks) { }
}

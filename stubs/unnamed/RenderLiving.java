/* Stands in for the host: a renderer that draws a living entity's model. */
package unnamed;

public class RenderLiving extends Render {
	public final ho model;
	public final float shadowSize;
	public ho passModel;

	public RenderLiving(ho model, float shadowSize) {
		this.model = model;
		this.shadowSize = shadowSize;
	}

	/** Sets the model of the second pass. */
	public void a(ho model) {
		passModel = model;
	}

	public void a(nn entity, double x, double y, double z, float yaw, float partialTicks) {
		model.a(entity, 0, 0, entity.V, yaw, 0, 0.0625F);
	}
}

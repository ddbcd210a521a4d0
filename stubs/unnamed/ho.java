/* Stands in for the host: an entity model; l and m are its texture size. */
package unnamed;

public class ho {
	public int l = 64;
	public int m = 32;

	/** Draws the model. */
	public void a(nn entity, float f, float f1, float f2, float f3, float f4, float f5) { }

	/** Sets the angles. */
	public void a(float f, float f1, float f2, float f3, float f4, float f5) { }
}

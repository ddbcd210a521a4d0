/* Stands in for the host: a model part; it keeps its boxes and counts its draws. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class qp {
	public final ho model;
	public final List<float[]> boxes = new ArrayList<float[]>();
	public float pointX, pointY, pointZ;
	public int textureWidth, textureHeight;
	public boolean i;
	public float f, g, h;
	public int timesDrawn;

	public qp(ho model, int u, int v) {
		this.model = model;
	}

	/** Adds a box. */
	public void a(float x, float y, float z, int w, int h, int d) {
		boxes.add(new float[] { x, y, z, w, h, d });
	}

	/** Sets the rotation point. */
	public void a(float x, float y, float z) {
		pointX = x; pointY = y; pointZ = z;
	}

	/** Sets the texture size. */
	public void b(int w, int h) {
		textureWidth = w;
		textureHeight = h;
	}

	/** Draws at a scale. */
	public void a(float scale) {
		GL11.glPushMatrix();
		GL11.glTranslatef(pointX * scale, pointY * scale, pointZ * scale);
		timesDrawn++;
		GL11.glPopMatrix();
	}
}

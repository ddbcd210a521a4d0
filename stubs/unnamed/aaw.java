/* Stands in for the host: the texture engine; textures are read from the class path and given
 * ids, and the animations write into their slots. */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.lwjgl.opengl.GL11;

public class aaw {
	public Map<String, BufferedImage> images = new HashMap<String, BufferedImage>();
	public Map<String, Integer> ids = new HashMap<String, Integer>();
	public List<tt> animations = new ArrayList<tt>();
	public Map<Integer, byte[]> slots = new HashMap<Integer, byte[]>();

	/** The id of a texture, loaded on first use. */
	public int b(String path) {
		Integer id = ids.get(path);
		if (id == null) {
			try (InputStream in = aaw.class.getResourceAsStream(path)) {
				images.put(path, in == null ? null : ImageIO.read(in));
			} catch (Exception e) {
				images.put(path, null);
			}
			id = ids.size() + 1;
			ids.put(path, id);
		}
		return id;
	}

	/** Binds a texture. */
	public void b(int id) {
		GL11.glBindTexture(3553, id);
	}

	/** Registers an animation. */
	public void a(tt animation) {
		animations.add(animation);
	}

	public void updateDynamicTextures() {
		for (tt anim : animations) {
			anim.a();
			anim.a(this);
			slots.put(anim.g, anim.f.clone());
		}
	}
}

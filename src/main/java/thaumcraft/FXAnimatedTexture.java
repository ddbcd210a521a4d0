/*
 * Cycles the square frames of a vertical strip into its texture slot, advancing one frame every
 * `speed` calls.
 */
package thaumcraft;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import org.lwjgl.opengl.GL11;

import unnamed.aaw;
import unnamed.tt;

public class FXAnimatedTexture extends tt {
	/**
	 * Empty until a strip loads, so after a failed load a() returns at once.
	 */
	private int[][] frames = new int[0][];
	private final int speed;
	private int ticks;
	public int frame;

	public FXAnimatedTexture(String strip, int slot, int speed) {
		super(slot);
		// At least 1, so the modulo in a() never divides by zero.
		this.speed = Math.max(1, speed);
		try {
			BufferedImage image = ImageIO.read(FXAnimatedTexture.class.getResource(strip));
			int size = image.getWidth();
			// Frames are squares as wide as the strip: 16 wide by 64 tall gives 4 frames; rows
			// below the last whole frame are dropped.
			frames = new int[image.getHeight() / size][];
			for (int i = 0; i < frames.length; i++) {
				frames[i] = image.getRGB(0, i * size, size, size, null, 0, size);
			}
			f = new byte[size * size * 4];
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void a() {
		if (frames.length == 0) return;
		// With speed 3, the frame advances on calls 3, 6 and 9 and wraps to 0 after the last
		// frame.
		if (++ticks % speed == 0) frame = (frame + 1) % frames.length;
		int[] pixels = frames[frame];
		for (int p = 0; p < pixels.length; p++) {
			f[p * 4] = (byte) (pixels[p] >> 16);
			f[p * 4 + 1] = (byte) (pixels[p] >> 8);
			f[p * 4 + 2] = (byte) pixels[p];
			f[p * 4 + 3] = (byte) (pixels[p] >> 24);
		}
	}

	public void a(aaw engine) {
		GL11.glBindTexture(3553, engine.b("/thaumcraft/resources/blocks.png"));
	}
}

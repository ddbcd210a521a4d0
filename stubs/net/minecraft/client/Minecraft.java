/* Stands in for the host: the game client that holds the world, the player, the texture engine,
 * the settings, the font and the current screen. */
package net.minecraft.client;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import unnamed.EffectRenderer;
import unnamed.FontRenderer;
import unnamed.GameSettings;
import unnamed.World;
import unnamed.aaw;
import unnamed.vp;
import unnamed.vq;
import unnamed.xd;

public class Minecraft {
	public static Minecraft theMinecraft;
	public File F;
	public xd f;
	public World world;
	public vq h;
	public aaw p = new aaw();
	public boolean R = true;
	public boolean o;
	public boolean isGamePaused;
	public GameSettings A = new GameSettings();
	public EffectRenderer j = new EffectRenderer();
	public FontRenderer q = new FontRenderer();
	public vp s;
	public Map<String, File> sounds = new TreeMap<String, File>();

	public Minecraft(File gameDir) {
		F = gameDir;
		theMinecraft = this;
	}

	/** The game folder. */
	public static File b() {
		return theMinecraft.F;
	}

	/** Whether the in-game overlays are drawn. */
	public static boolean r() {
		return true;
	}

	/** Whether this is a multiplayer game. */
	public boolean l() {
		return false;
	}

	/** Registers a sound file under its name. */
	public void a(String name, File file) {
		sounds.put(name, file);
	}

	/** Shows a screen. */
	public void a(vp screen) {
		s = screen;
		if (screen != null) {
			screen.a(this, 427, 240);
		}
	}

	public void loadWorld(xd w) {
		f = w;
		world = w;
	}

	/** Opens or closes the pause menu. */
	public void pause(boolean paused) {
		o = paused;
		isGamePaused = paused;
		a(paused ? new vp() : null);
	}
}

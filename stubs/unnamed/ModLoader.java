/* Stands in for the host (ModLoader): hooks, block model ids, animations, private values, names,
 * recipes, smelting, tile entity and entity registration, screens, and the tick that runs the hooks. */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;

public class ModLoader {
	public static List<BaseMod> inGameHooks = new ArrayList<BaseMod>();
	public static List<BaseMod> inGUIHooks = new ArrayList<BaseMod>();
	public static List recipes = new ArrayList();
	public static Map<Integer, aan> smelting = new HashMap<Integer, aan>();
	public static Map<String, String> names = new HashMap<String, String>();
	public static Map<String, Class> tileEntities = new LinkedHashMap<String, Class>();
	private static int nextBlockModelID = 1000;

	public static Minecraft getMinecraftInstance() {
		return Minecraft.theMinecraft;
	}

	/**
	 * useClock is ignored in this stub, so an enabled hook runs on every call to tick, unlike
	 * ModLoader, where it chooses between once per game tick and once per rendered frame.
	 */
	public static void setInGameHook(BaseMod mod, boolean enable, boolean useClock) {
		inGameHooks.remove(mod);
		if (enable) inGameHooks.add(mod);
	}

	public static void setInGUIHook(BaseMod mod, boolean enable, boolean useClock) {
		inGUIHooks.remove(mod);
		if (enable) inGUIHooks.add(mod);
	}

	/**
	 * mod and inventory are ignored in this stub, which only counts up from 1000, unlike
	 * ModLoader, which also records the id so the mod can draw its block in inventories.
	 */
	public static int getUniqueBlockModelID(BaseMod mod, boolean inventory) {
		return nextBlockModelID++;
	}

	public static void addAnimation(tt anim) {
		getMinecraftInstance().p.a(anim);
	}

	public static Object getPrivateValue(Class cls, Object instance, int index)
			throws IllegalArgumentException, SecurityException, NoSuchFieldException {
		try {
			Field field = cls.getDeclaredFields()[index];
			field.setAccessible(true);
			return field.get(instance);
		} catch (IllegalAccessException e) {
			throw new SecurityException(e);
		}
	}

	public static void addName(Object thing, String name) {
		names.put(thing instanceof aan ? ((aan) thing).item + ":" + ((aan) thing).i()
				: String.valueOf(thing instanceof pb ? ((pb) thing).bO : ((yr) thing).bQ), name);
	}

	public static void registerTileEntity(Class cls, String name) {
		tileEntities.put(name, cls);
	}

	public static void registerEntityID(Class cls, String name, int id) {
		aao.register(cls, name, id);
	}

	/** A shaped recipe: pattern rows, then pairs of a character and its item, block or stack. */
	public static void addRecipe(aan result, Object... input) {
		int height = 0;
		while (input[height] instanceof String) height++;
		int width = ((String) input[0]).length();
		Map<Character, aan> keys = new HashMap<Character, aan>();
		for (int i = height; i < input.length; i += 2) keys.put((Character) input[i], toStack(input[i + 1]));
		aan[] items = new aan[width * height];
		for (int j = 0; j < height; j++)
			for (int i = 0; i < width; i++) items[i + j * width] = keys.get(((String) input[j]).charAt(i));
		recipes.add(new aai(width, height, items, result));
	}

	public static void addShapelessRecipe(aan result, Object... input) {
		List<aan> items = new ArrayList<aan>();
		for (Object o : input) items.add(toStack(o));
		recipes.add(new aif(result, items));
	}

	private static aan toStack(Object o) {
		return o instanceof aan ? (aan) o : o instanceof yr ? new aan((yr) o, 1, 0) : new aan((pb) o, 1, 0);
	}

	public static void addSmelting(int input, aan output) {
		smelting.put(input, output);
	}

	public static void openGUI(yw player, vp screen) {
		getMinecraftInstance().a(screen);
	}

	/** One game tick: the in-game hooks, then the current screen is drawn and the GUI hooks run. */
	public static void tick(float partialTicks, Minecraft mc) {
		if (mc.f != null) {
			for (BaseMod mod : new ArrayList<BaseMod>(inGameHooks)) {
				if (!mod.onTickInGame(partialTicks, mc)) inGameHooks.remove(mod);
			}
		}
		if (mc.s != null) {
			mc.s.a(0, 0, partialTicks);
			for (BaseMod mod : new ArrayList<BaseMod>(inGUIHooks)) {
				if (!mod.onTickInGUI(partialTicks, mc, mc.s)) inGUIHooks.remove(mod);
			}
		}
	}
}

/* Stands in for the host (Forge): tool classes with harvest levels, and the ore dictionary. */
package forge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.aan;
import unnamed.yr;

public class MinecraftForge {
	public static Map<yr, Map<String, Integer>> toolClasses = new HashMap<yr, Map<String, Integer>>();
	public static Map<String, List<aan>> ores = new HashMap<String, List<aan>>();

	public static void setToolClass(yr tool, String toolClass, int harvestLevel) {
		toolClasses.computeIfAbsent(tool, k -> new HashMap<String, Integer>()).put(toolClass, harvestLevel);
	}

	public static void registerOre(String name, aan ore) {
		ores.computeIfAbsent(name, k -> new ArrayList<aan>()).add(ore);
	}
}

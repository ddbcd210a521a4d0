/* Stands in for the host: the entity registry, creating entities by name. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class aao {
	public static Map<String, Class> byName = new HashMap<String, Class>();
	public static Map<Class, Integer> ids = new HashMap<Class, Integer>();

	public static void register(Class cls, String name, int id) {
		byName.put(name, cls);
		ids.put(cls, id);
	}

	public static nn a(String name, xd world) {
		try {
			return (nn) byName.get(name).getConstructor(xd.class).newInstance(world);
		} catch (Exception e) {
			return null;
		}
	}
}

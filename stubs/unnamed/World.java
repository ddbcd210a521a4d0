/* Stands in for the host: the world under its readable name; xd is the same world. What it plays,
 * spawns and blows up is kept in events. */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class World {
	public Random rand = new Random();
	public List<nn> loadedEntityList = new ArrayList<nn>();
	public List<String> events = new ArrayList<String>();

	public void playSound(nn entity, String name, float volume, float pitch) {
		events.add("sound " + name);
	}

	public void spawnParticle(String name, double x, double y, double z, double mx, double my, double mz) {
		events.add("particle " + name);
	}

	public void createExplosion(nn entity, double x, double y, double z, float power) {
		events.add("explosion " + power);
	}

	public List getEntitiesWithinAABBExcludingEntity(nn except, BoundingBox box) {
		List<nn> list = new ArrayList<nn>();
		for (nn e : loadedEntityList) {
			if (e != except && box.intersects(e.y)) list.add(e);
		}
		return list;
	}
}

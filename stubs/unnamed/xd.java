/* Stands in for the host: the world, storing blocks, metadata and tile entities over a flat
 * ground (stone below y 63, grass at 63), with an entity list and a save folder. */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class xd extends World implements ali {
	public WorldInfo x;
	public WorldProvider t;
	public Random r;
	public boolean F;
	private final File saveDir;
	private final Map<List<Integer>, int[]> blocks = new HashMap<List<Integer>, int[]>();
	private final Map<List<Integer>, kw> tiles = new HashMap<List<Integer>, kw>();

	public xd(File savesDir, String name, long seed, int dimension) {
		x = new WorldInfo(name, seed, dimension);
		t = new WorldProvider(dimension == 0);
		r = rand = new Random(seed);
		saveDir = new File(savesDir, name);
	}

	private static List<Integer> key(int x, int y, int z) {
		return Arrays.asList(x, y, z);
	}

	/** Block id. */
	public int a(int x, int y, int z) {
		int[] b = blocks.get(key(x, y, z));
		return b != null ? b[0] : y < 63 && y > 0 ? 1 : y == 63 ? 2 : 0;
	}

	/** Block metadata. */
	public int e(int x, int y, int z) {
		int[] b = blocks.get(key(x, y, z));
		return b != null ? b[1] : 0;
	}

	/** Tile entity. */
	public kw b(int x, int y, int z) {
		return tiles.get(key(x, y, z));
	}

	/** Sets block and metadata. */
	public boolean d(int x, int y, int z, int id, int meta) {
		blocks.put(key(x, y, z), new int[] { id, meta });
		return true;
	}

	/** Marks a block for re-rendering. */
	public void l(int x, int y, int z) {
	}

	public void setBlockTileEntity(int x, int y, int z, kw tile) {
		tile.i = this;
		tile.j = x;
		tile.k = y;
		tile.l = z;
		tiles.put(key(x, y, z), tile);
	}

	/** Spawns an entity. */
	public boolean a(nn entity) {
		entity.worldObj = this;
		loadedEntityList.add(entity);
		return true;
	}

	/** Plays a sound at an entity. */
	public void a(nn entity, String name, float volume, float pitch) {
		playSound(entity, name, volume, pitch);
	}

	/** Plays a sound at a point. */
	public void a(double x, double y, double z, String name, float volume, float pitch) {
		events.add("sound " + name);
	}

	/** The save handler. */
	public eg A() {
		return new eg(saveDir);
	}

	/** One world tick: tile entities that update, then entities; dead entities are removed. */
	public void updateEntities() {
		for (kw tile : new ArrayList<kw>(tiles.values())) {
			if (tile.canUpdate()) tile.n_();
		}
		for (nn e : new ArrayList<nn>(loadedEntityList)) {
			e.onUpdate();
		}
		loadedEntityList.removeIf(e -> e.dead);
	}
}

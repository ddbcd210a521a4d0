/*
 * World generation, aura creation and spreading taint, the ore dictionary entries, and helpers
 * for the dimension, the pointed entity and the poof effect.
 */
package unnamed;

import java.util.List;
import java.util.Random;

import forge.MinecraftForge;

import thaumcraft.Config;
import thaumcraft.SIAuraChunk;
import thaumcraft.SISpecialTile;

public class ThaumCraftCore {
	/** The host's recipe list. */
	public static List recipeList = ModLoader.recipes;

	public static int getDimension(World world) {
		return ((xd) world).x.i();
	}

	private static int surface(xd world, int x, int z) {
		int y = 127;
		while (y > 0 && world.a(x, y, z) == 0) y--;
		return y;
	}

	/** Gives the chunk at block x, z its aura, unless it has one. */
	public static void GenerateAura(World world, Random random, int x, int z) {
		SIAuraChunk ac = new SIAuraChunk();
		ac.x = x >> 4;
		ac.z = z >> 4;
		ac.dimension = getDimension(world);
		ac.vis = (short) (Config.auraMax / 4 + random.nextInt(Config.auraMax / 4));
		ac.previousVis = ac.vis;
		mod_ThaumCraft.AddAuraToList(ac);
	}

	/** One chunk in 20: a three-high stone monolith, remembered as a special tile of type 2. */
	public static boolean GenerateMonolith(xd world, Random random, int x, int z) {
		if (random.nextInt(20) != 0) return false;
		int xx = x + random.nextInt(16), zz = z + random.nextInt(16), y = surface(world, xx, zz) + 1;
		for (int i = 0; i < 3; i++) world.d(xx, y + i, zz, mod_ThaumCraft.blockAppStone.bO, 1);
		mod_ThaumCraft.AddSpecialTileToList(new SISpecialTile(xx, y, zz, (byte) 2, (byte) getDimension(world), (byte) 0));
		return true;
	}

	private static void tree(xd world, Random random, int x, int z, int meta, int height, int radius) {
		int xx = x + random.nextInt(16), zz = z + random.nextInt(16), y = surface(world, xx, zz) + 1;
		for (int i = -radius; i <= radius; i++)
			for (int k = -radius; k <= radius; k++)
				for (int j = height - 2; j <= height; j++) world.d(xx + i, y + j, zz + k, mod_ThaumCraft.blockCustomLeaves.bO, meta);
		for (int j = 0; j < height; j++) world.d(xx, y + j, zz, mod_ThaumCraft.blockCustomWood.bO, meta);
	}

	public static boolean GenerateSilverwood(xd world, Random random, int x, int z) {
		if (random.nextInt(12) != 0) return false;
		tree(world, random, x, z, 1, 6, 2);
		return true;
	}

	public static boolean GenerateGreatwood(xd world, Random random, int x, int z) {
		if (random.nextInt(10) != 0) return false;
		tree(world, random, x, z, 0, 9, 3);
		return true;
	}

	/** One chunk in 4: a fire flower on grass. */
	public static boolean GenerateFireFlower(xd world, Random random, int x, int z) {
		if (random.nextInt(4) != 0) return false;
		int xx = x + random.nextInt(16), zz = z + random.nextInt(16), y = surface(world, xx, zz);
		if (world.a(xx, y, zz) != 2) return false;
		world.d(xx, y + 1, zz, mod_ThaumCraft.blockCustomPlants.bO, 3);
		return true;
	}

	/** Eight tries at replacing stone with the mod's ore. */
	public static boolean GenerateOre(xd world, Random random, int x, int z) {
		boolean placed = false;
		for (int i = 0; i < 8; i++) {
			int xx = x + random.nextInt(16), y = 5 + random.nextInt(55), zz = z + random.nextInt(16);
			if (world.a(xx, y, zz) == 1) {
				world.d(xx, y, zz, mod_ThaumCraft.blockCustomOre.bO, random.nextInt(6));
				placed = true;
			}
		}
		return placed;
	}

	/** One overworld chunk in 40: a hidden treasure block buried under the surface. */
	public static boolean GenerateTreasure(xd world, Random random, int x, int z) {
		if (getDimension(world) != 0 || random.nextInt(40) != 0) return false;
		int xx = x + random.nextInt(16), zz = z + random.nextInt(16);
		world.d(xx, surface(world, xx, zz) - 3 - random.nextInt(5), zz, mod_ThaumCraft.blockHidden.bO, 0);
		return true;
	}

	/** One overworld chunk in 60: a ring of old stones on the surface. */
	public static boolean GenerateTreasureFeature(xd world, Random random, int x, int z) {
		if (getDimension(world) != 0 || random.nextInt(60) != 0) return false;
		int xx = x + 8, zz = z + 8, y = surface(world, xx, zz) + 1;
		for (int i = -2; i <= 2; i += 2)
			for (int k = -2; k <= 2; k += 2)
				if (i != 0 || k != 0) world.d(xx + i, y, zz + k, mod_ThaumCraft.blockAppStone.bO, 2);
		return true;
	}

	public static void addForgeOres() {
		MinecraftForge.registerOre("oreCrystal", new aan(mod_ThaumCraft.blockCustomOre, 1, 0));
		MinecraftForge.registerOre("ingotThaumium", new aan(mod_ThaumCraft.itemComponents, 1, 0));
	}

	/** The nearest entity along the player's look within the range. */
	public static nn getPointedEntity(xd world, yw player, double range) {
		bo look = player.k(1.0F);
		nn found = null;
		double best = range;
		for (nn e : world.loadedEntityList) {
			if (e == player) continue;
			double dx = e.o - player.o, dy = e.p + e.J / 2 - player.p, dz = e.q - player.q;
			double along = dx * look.a + dy * look.b + dz * look.c;
			double off = Math.sqrt(Math.max(0, dx * dx + dy * dy + dz * dz - along * along));
			if (along > 0 && along < best && off < 1.0) {
				best = along;
				found = e;
			}
		}
		return found;
	}

	public static void poof(xd world, float x, float y, float z) {
		world.a(x + 0.5, y + 0.5, z + 0.5, "random.fizz", 0.5F, 1.0F);
		for (int i = 0; i < 8; i++) world.spawnParticle("explode", x + 0.5, y + 0.5, z + 0.5, 0, 0, 0);
	}

	/** Turns the top block of a random column of the chunk into taint. */
	public static void taintifyChunk(World world, SIAuraChunk ac) {
		xd w = (xd) world;
		int xx = ac.x * 16 + w.r.nextInt(16), zz = ac.z * 16 + w.r.nextInt(16);
		int y = surface(w, xx, zz);
		if (y > 0 && w.a(xx, y, zz) != mod_ThaumCraft.blockTaint.bO) w.d(xx, y, zz, mod_ThaumCraft.blockTaint.bO, 0);
	}
}

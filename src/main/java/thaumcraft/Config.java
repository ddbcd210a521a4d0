/*
 * Settings from config/mod_ThaumCraft.cfg in the game folder, written with the defaults when a key
 * is missing, and the registration of the mod's items, blocks, tiles, entities, names, recipes,
 * infusions, smelting and research with the host.
 */
package thaumcraft;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;

import net.minecraft.client.Minecraft;

import thaumcraft.api.ThaumCraftApi;
import thaumcraft.arcana.*;
import thaumcraft.arcana.research.ItemDiscovery;
import thaumcraft.machine.ItemTool;
import thaumcraft.machine.TileCrucible;
import thaumcraft.world.*;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.pb;
import unnamed.yr;

import static unnamed.mod_ThaumCraft.*;

/**
 * Static holder for settings and registrations. initialize must run before any init method,
 * because get reads props and writeDefaults writes to file. initEntities calls writeDefaults, so
 * defaults filled in by earlier calls reach disk only once it runs.
 */
public class Config {
	public static int auraMax;
	/** Minutes between autosaves; 0 turns it off. */
	public static int autosave;
	/**
	 * Every key read so far, both loaded ones and defaults that get adds, so one store writes the
	 * whole set back.
	 */
	private static Properties props = new Properties();
	private static File file;
	/** A key was missing and got its default; the file is written once, after the last id is read. */
	private static boolean missing;

	public static void initialize() {
		file = new File(Minecraft.b(), "config/mod_ThaumCraft.cfg");
		// A fresh instance means a second initialize call drops keys left from an earlier load.
		props = new Properties();
		try (FileInputStream in = new FileInputStream(file)) {
			props.load(in);
		} catch (IOException e) {
			// Reached for any IOException, including a file that exists but cannot be read;
			// nothing is written yet, since each get fills in its default first.
			System.out.println("[ThaumCraft] Writing default config.");
		}
		auraMax = get("auraMax", 500);
		autosave = get("autosave", 5);
	}

	private static void writeDefaults() {
		// No write when every key was found; clearing the flag first means a failed write is not
		// retried by a later call.
		if (!missing) return;
		missing = false;
		// Creates the config folder in a fresh game folder, where opening the output stream would
		// otherwise fail.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			props.store(out, "config");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the integer under key, first storing def and setting missing when the key is absent;
	 * e.g. an absent blockTaint with def 200 stores "200" and returns 200. Whitespace is trimmed,
	 * but a non-numeric value throws NumberFormatException out of the calling init method.
	 */
	private static int get(String key, int def) {
		if (props.getProperty(key) == null) {
			props.setProperty(key, String.valueOf(def));
			missing = true;
		}
		return Integer.parseInt(props.getProperty(key).trim());
	}

	private static yr item(String key, int def) {
		return new yr(get(key, def));
	}

	private static pb block(String key, int def) {
		return new pb(get(key, def));
	}

	public static void initItems() {
		// Default ids count up from 25000 in statement order: itemCrystals 25000, itemUpgrades
		// 25001, itemTool 25015. i++ runs whether or not the key exists, so a configured id never
		// shifts other defaults, but inserting a line mid-list shifts every later one.
		int i = 25000;
		itemCrystals = item("itemCrystals", i++);
		itemUpgrades = item("itemUpgrades", i++);
		itemSeal = item("itemSeal", i++);
		itemRunicEssence = item("itemRunicEssence", i++);
		itemComponents = item("itemComponents", i++);
		itemPlants = item("itemPlants", i++);
		itemFocus0 = item("itemFocus0", i++);
		itemFocus1 = item("itemFocus1", i++);
		itemFocus2 = item("itemFocus2", i++);
		itemFocus3 = item("itemFocus3", i++);
		itemFocus4 = item("itemFocus4", i++);
		itemSingularity = item("itemSingularity", i++);
		itemVisDetector = item("itemVisDetector", i++);
		itemVisGoggles = item("itemVisGoggles", i++);
		itemCrystalBall = item("itemCrystalBall", i++);
		itemTool = new ItemTool(get("itemTool", i++));
		itemCrystallineBell = item("itemCrystallineBell", i++);
		itemPortableHole = item("itemPortableHole", i++);
		itemElementalAxeWater = item("itemElementalAxeWater", i++);
		itemElementalSwordAir = item("itemElementalSwordAir", i++);
		itemElementalPickFire = item("itemElementalPickFire", i++);
		itemElementalShovelEarth = item("itemElementalShovelEarth", i++);
		itemHelmetThaumium = item("itemHelmetThaumium", i++);
		itemPlateThaumium = item("itemPlateThaumium", i++);
		itemBootsThaumium = item("itemBootsThaumium", i++);
		itemLegsThaumium = item("itemLegsThaumium", i++);
		itemShovelThaumium = item("itemShovelThaumium", i++);
		itemPickThaumium = item("itemPickThaumium", i++);
		itemSwordThaumium = item("itemSwordThaumium", i++);
		itemAxeThaumium = item("itemAxeThaumium", i++);
		itemHoeThaumium = item("itemHoeThaumium", i++);
		itemBootsStriding = item("itemBootsStriding", i++).g(350);
		itemBootsSeven = item("itemBootsSeven", i++).g(350);
		itemBootsStomp = item("itemBootsStomp", i++).g(350);
		itemVoidCrusher = item("itemVoidCrusher", i++);
		itemVoidCutter = item("itemVoidCutter", i++);
		itemHelmetVoid = item("itemHelmetVoid", i++);
		itemPlateVoid = item("itemPlateVoid", i++);
		itemBootsVoid = item("itemBootsVoid", i++);
		itemLegsVoid = item("itemLegsVoid", i++);
		itemWandFire = new ItemWandFire(get("itemWandFire", i++));
		itemWandLightning = new ItemWandLightning(get("itemWandLightning", i++));
		itemWandReversal = new ItemWandReversal(get("itemWandReversal", i++));
		itemWandBone = new ItemWandBone(get("itemWandBone", i++));
		itemCharmLife = item("itemCharmLife", i++);
		itemCharmVigor = item("itemCharmVigor", i++);
		itemCharmNecro = item("itemCharmNecro", i++);
		itemCharmCleansing = item("itemCharmCleansing", i++);
		itemVoidBracelet = item("itemVoidBracelet", i++);
		itemVoidCompass = item("itemVoidCompass", i++);
		itemPotion = item("itemPotion", i++);
		itemEldritchKeystone = item("itemEldritchKeystone", i++);
		itemMaskCruelty = new ItemMaskCruelty(get("itemMaskCruelty", i++));
		itemCarpet = item("itemCarpet", i++);
		itemCarpetInert = item("itemCarpetInert", i++);
		itemArtifactLost = item("itemArtifactLost", i++);
		itemArtifactForbidden = item("itemArtifactForbidden", i++);
		itemArtifactEldritch = item("itemArtifactEldritch", i++);
		itemArtifactTainted = item("itemArtifactTainted", i++);
		itemKnowledgeFragment = item("itemKnowledgeFragment", i++);
		itemTheory = item("itemTheory", i++);
		itemDiscovery = new ItemDiscovery(get("itemDiscovery", i++));
		itemDiscoveryTome = item("itemDiscoveryTome", i++);
	}

	/**
	 * Block defaults are fixed literals from 190 to 200, so reordering these lines keeps each
	 * block's default.
	 */
	public static void initBlocks() {
		blockHidden = block("blockHidden", 190);
		blockAppWood = new BlockApparatusWood(get("blockAppWood", 191));
		blockAppMetal = new BlockApparatusMetal(get("blockAppMetal", 192));
		blockAppStone = new BlockApparatusStone(get("blockAppStone", 193));
		blockAppFragile = new BlockApparatusFragile(get("blockAppFragile", 194));
		blockOreCrystals = block("blockOreCrystals", 195);
		blockCustomOre = block("blockCustomOre", 196);
		blockCustomWood = block("blockCustomWood", 197);
		blockCustomLeaves = new BlockCustomLeaves(get("blockCustomLeaves", 198));
		blockCustomPlants = block("blockCustomPlants", 199);
		blockTaint = block("blockTaint", 200);
	}

	public static void initTileEntities() {
		ModLoader.registerTileEntity(TileSeal.class, "TileSeal");
		ModLoader.registerTileEntity(TileVoidInterface.class, "TileVoidInterface");
		ModLoader.registerTileEntity(TileVoidHole.class, "TileVoidHole");
		ModLoader.registerTileEntity(TileCrucible.class, "TileCrucible");
	}

	public static void initNames() {
		ModLoader.addName(itemTool, "Thaumic Tool");
		ModLoader.addName(itemWandFire, "Wand of Fire");
		ModLoader.addName(itemWandLightning, "Wand of Lightning");
		ModLoader.addName(itemWandReversal, "Wand of Reversal");
		ModLoader.addName(itemWandBone, "Bone Wand");
		ModLoader.addName(itemVisDetector, "Vis Detector");
		ModLoader.addName(itemVisGoggles, "Goggles of Revealing");
		ModLoader.addName(itemVoidCompass, "Void Compass");
		ModLoader.addName(itemMaskCruelty, "Mask of Cruelty");
		ModLoader.addName(itemDiscovery, "Research Discovery");
		// The third argument selects the damage value, so damage 0 and 9 of itemComponents get
		// separate names, the ingot and Alumentum.
		ModLoader.addName(new aan(itemCrystals, 1, 0), "Vis Crystal");
		ModLoader.addName(new aan(itemComponents, 1, 0), "Thaumium Ingot");
		ModLoader.addName(new aan(itemComponents, 1, 9), "Alumentum");
	}

	public static void initEntities() {
		// Each class is registered under the name at the same index, so both arrays must keep
		// equal length and matching order.
		Class[] classes = { EntityCarpet.class, EntitySingularity.class, EntityCustomSplashPotion.class,
				EntityWisp.class, EntityThaumSlime.class, EntityTravelingTrunk.class, EntitySkeletonAlly.class,
				EntityTaintedTree.class, EntityTaintChicken.class, EntityTaintPig.class, EntityTaintCreeper.class,
				EntityTaintSheep.class, EntityTaintCow.class, EntityTaintVillager.class };
		String[] names = { "Carpet", "Singularity", "Custom Splash Potion", "Wisp", "Thaumic Slime",
				"Traveling Trunk", "Skeleton Ally", "Tainted Tree", "Taint Chicken", "Taint Pig", "Taint Creeper",
				"Taint Sheep", "Taint Cow", "Taint Villager" };
		for (int i = 0; i < classes.length; i++) {
			// Ids come from keys entity0 to entity13, defaulting to 180 to 193; e.g. EntityWisp at
			// index 3 reads entity3, default 183.
			ModLoader.registerEntityID(classes[i], names[i], get("entity" + i, 180 + i));
		}
		// Must stay after the last get, so one write saves every missing item, block and entity
		// key.
		writeDefaults();
	}

	public static void initRecipes() {
		// Eight custom wood (damage 0) ringed around an empty centre make one wooden apparatus.
		ModLoader.addRecipe(new aan(blockAppWood, 1, 0), "WWW", "W W", "WWW", 'W', new aan(blockCustomWood, 1, 0));
		ModLoader.addShapelessRecipe(new aan(itemComponents, 1, 0), new aan(itemCrystals, 1, 0), new aan(itemCrystals, 1, 0));
	}

	public static void initInfusing() {
		// Alumentum (components damage 9) from a crystal and an ingot at cost 25; false marks it
		// as not dark.
		ThaumCraftApi.addInfusionRecipe(new aan(itemComponents, 1, 9), 25,
				new aan[] { new aan(itemCrystals, 1, 0), new aan(itemComponents, 1, 0) }, false);
	}

	public static void initSmelting() {
		// Smelting the custom ore, keyed by its bO field, yields one vis crystal.
		ModLoader.addSmelting(blockCustomOre.bO, new aan(itemCrystals, 1, 0));
	}

	/**
	 * Entries use the ThaumCraftApi layout with the active flag false, so activateProjectRecipe
	 * adds each recipe when called. List position is the project number its getters take:
	 * THAUMTOOL is 0, BONEWAND 1, FIREWAND 2, and reordering renumbers them.
	 */
	public static void initResearch() {
		// Type 0, shaped: a crystal over two ingots in the middle column, cost 10.
		ThaumCraftApi.researchProjects.add(new ArrayList(Arrays.asList("THAUMTOOL", 0, new aan(itemTool, 1, 0),
				new Object[] { new Object[] { " C ", " S ", " S ", 'C', new aan(itemCrystals, 1, 0), 'S',
						new aan(itemComponents, 1, 0) }, 10 }, false)));
		// Type 1, shapeless: an ingot and a damage-5 crystal, cost 20.
		ThaumCraftApi.researchProjects.add(new ArrayList(Arrays.asList("BONEWAND", 1, new aan(itemWandBone, 1, 0),
				new Object[] { new Object[] { new aan(itemComponents, 1, 0), new aan(itemCrystals, 1, 5) }, 20 },
				false)));
		// Type 2, so activation adds a non-dark infusion from these three stacks at cost 40.
		ThaumCraftApi.researchProjects.add(new ArrayList(Arrays.asList("FIREWAND", 2, new aan(itemWandFire, 1, 0),
				new Object[] { new aan[] { new aan(itemCrystals, 1, 1), new aan(itemComponents, 1, 0),
						new aan(itemCrystals, 1, 1) }, 40 }, false)));
	}
}

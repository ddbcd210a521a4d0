/*
 * Client-side ModLoader/Forge mod class that sets up the content, keeps three per-world data
 * stores and drives per-tick behaviour. The constructor reads the seal and research description
 * tables, reserves render IDs and runs the Config initialisers, and load() preloads textures and
 * sets tool classes. Each game tick checks whether the world name or seed changed and, if so,
 * clears the static aura map, special-tile map and research list and their loaded flags. The Load*
 * methods then lazily read those stores from gzip-compressed Java serialization files in the world
 * directory. They are written back by the Save* methods on autosave, on the GUI hook, or when
 * entries are added.
 */
package unnamed;

import forge.EnumHelper;
import forge.MinecraftForge;
import forge.MinecraftForgeClient;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import net.minecraft.client.Minecraft;

import thaumcraft.BlockApparatusFragile;
import thaumcraft.BlockApparatusMetal;
import thaumcraft.BlockApparatusStone;
import thaumcraft.BlockApparatusWood;
import thaumcraft.Config;
import thaumcraft.FXAnimatedTexture;
import thaumcraft.GuiCarpet;
import thaumcraft.GuiVisDetector;
import thaumcraft.RenderGlobalFake;
import thaumcraft.SIAuraChunk;
import thaumcraft.SISpecialTile;
import thaumcraft.ThaumCraftEvents;
import thaumcraft.ThaumCraftRenderer;
import thaumcraft.api.ThaumCraftApi;
import thaumcraft.arcana.EntityCarpet;
import thaumcraft.arcana.EntityCarpetRenderer;
import thaumcraft.arcana.EntityCustomSplashPotion;
import thaumcraft.arcana.EntityCustomSplashpotionRenderer;
import thaumcraft.arcana.EntitySingularity;
import thaumcraft.arcana.EntitySingularityRenderer;
import thaumcraft.arcana.EntityTravelingTrunk;
import thaumcraft.arcana.EntityTrunkRenderer;
import thaumcraft.arcana.ItemMaskCruelty;
import thaumcraft.arcana.ModelTrunk;
import thaumcraft.arcana.TextureVoidCompassFX;
import thaumcraft.world.BlockCustomLeaves;
import thaumcraft.world.EntitySkeletonAlly;
import thaumcraft.world.EntityTaintChicken;
import thaumcraft.world.EntityTaintChickenRenderer;
import thaumcraft.world.EntityTaintCow;
import thaumcraft.world.EntityTaintCowRenderer;
import thaumcraft.world.EntityTaintCreeper;
import thaumcraft.world.EntityTaintCreeperRenderer;
import thaumcraft.world.EntityTaintPig;
import thaumcraft.world.EntityTaintPigRenderer;
import thaumcraft.world.EntityTaintSheep;
import thaumcraft.world.EntityTaintSheepRenderer;
import thaumcraft.world.EntityTaintVillager;
import thaumcraft.world.EntityTaintVillagerRenderer;
import thaumcraft.world.EntityTaintedTree;
import thaumcraft.world.EntityTaintedTreeRenderer;
import thaumcraft.world.EntityThaumSlime;
import thaumcraft.world.EntityThaumSlimeRenderer;
import thaumcraft.world.EntityWisp;
import thaumcraft.world.EntityWispRenderer;
import thaumcraft.world.ModelETree;
import thaumcraft.world.ModelTaintSheep1;
import thaumcraft.world.ModelTaintSheep2;

public class mod_ThaumCraft extends BaseMod {
	public static abn Taint;

	public String getVersion() {
		return "2.1.3b";
	}

	/**
	 * Order matters: Config.initialize() runs before everything else, and the five render IDs are
	 * stored before the Config init* calls run, so any of those calls reading these static fields
	 * sees assigned values.
	 */
	public mod_ThaumCraft() {
		thaumcraft.Config.initialize();

		events = new ThaumCraftEvents();
		AuraHM = new HashMap();
		SpecialTileHM = new HashMap();
		Research = new ArrayList();
		loadedAuras = false;
		loadedSpecialTiles = false;
		loadedResearch = false;
		first = true;
		loadSealDescriptions();
		loadResearchDescriptions();
		// Registers both hooks with the first flag true and the second false, so onTickInGame and
		// onTickInGUI are called by ModLoader.
		ModLoader.setInGameHook(this, true, false);
		ModLoader.setInGUIHook(this, true, false);
		renderAppWoodID = ModLoader.getUniqueBlockModelID(this, true);
		renderAppMetalID = ModLoader.getUniqueBlockModelID(this, true);
		renderAppFragileID = ModLoader.getUniqueBlockModelID(this, true);
		renderAppStoneID = ModLoader.getUniqueBlockModelID(this, true);
		renderCrystalsID = ModLoader.getUniqueBlockModelID(this, true);

		thaumcraft.Config.initItems();
		thaumcraft.Config.initBlocks();
		thaumcraft.Config.initTileEntities();
		thaumcraft.Config.initNames();
		thaumcraft.Config.initEntities();
		thaumcraft.Config.initRecipes();
		thaumcraft.Config.initInfusing();
		thaumcraft.Config.initSmelting();
		thaumcraft.Config.initResearch();
		GUIDetector = new GuiVisDetector();
		GUICarpet = new GuiCarpet();
	}

	/**
	 * Preloads the block, item, particle and effect sheets, picks fixed animation slots, and gives
	 * the Thaumium and Void tools their Forge tool classes and harvest levels.
	 */
	public void load() {
		MinecraftForgeClient.preloadTexture("/thaumcraft/resources/blocks.png");
		MinecraftForgeClient.preloadTexture("/thaumcraft/resources/items.png");
		MinecraftForgeClient
				.preloadTexture("/thaumcraft/resources/particles.png");

		// Nested loop preloads the seal textures s_0_0.png through s_2_5.png, 3 × 6 = 18 files in
		// all.
		for (int q = 0; q < 3; q++) {
			for (int w = 0; w < 6; w++) {
				MinecraftForgeClient
						.preloadTexture("/thaumcraft/resources/s_" + q + "_"
								+ w + ".png");
			}
		}
		MinecraftForgeClient.preloadTexture("/thaumcraft/resources/seal5.png");

		MinecraftForgeClient.preloadTexture("/thaumcraft/resources/tunnel.png");
		MinecraftForgeClient
				.preloadTexture("/thaumcraft/resources/particlefield.png");
		MinecraftForgeClient
				.preloadTexture("/thaumcraft/resources/particlefield32.png");
		MinecraftForgeClient.preloadTexture("/thaumcraft/resources/p_large.png");
		MinecraftForgeClient.preloadTexture("/thaumcraft/resources/p_small.png");
		MinecraftForgeClient
				.preloadTexture("/thaumcraft/resources/tcubeanim.png");
		MinecraftForgeClient
				.preloadTexture("/thaumcraft/resources/tcrucibleanim.png");

		// fixed texture slots used by the animated textures
		spdUpgrade = 252;
		visCubeFX = 253;
		visDripFX = 254;

		// Thaumium tools get harvest level 3; the void crusher counts as both pickaxe and shovel
		// at level 4, and the void cutter as an axe at level 4.
		MinecraftForge.setToolClass(itemPickThaumium, "pickaxe", 3);
		MinecraftForge.setToolClass(itemShovelThaumium, "shovel", 3);
		MinecraftForge.setToolClass(itemAxeThaumium, "axe", 3);

		MinecraftForge.setToolClass(itemVoidCrusher, "pickaxe", 4);
		MinecraftForge.setToolClass(itemVoidCrusher, "shovel", 4);

		MinecraftForge.setToolClass(itemVoidCutter, "axe", 4);
	}

	/**
	 * Maps each custom entity class to the renderer instance that draws it; the float passed to
	 * most renderers is the same kind of size value for each mob, e.g. 0.3F for the chicken and
	 * 0.7F for pig, sheep and cow.
	 */
	public void addRenderer(Map map) {
		map.put(thaumcraft.arcana.EntityCarpet.class,
				new EntityCarpetRenderer());
		map.put(thaumcraft.arcana.EntitySingularity.class,
				new EntitySingularityRenderer());
		map.put(thaumcraft.arcana.EntityCustomSplashPotion.class,
				new EntityCustomSplashpotionRenderer());

		map.put(thaumcraft.world.EntityWisp.class, new EntityWispRenderer());
		map.put(thaumcraft.world.EntityThaumSlime.class,
				new EntityThaumSlimeRenderer(new ads(16),
						new ads(0), 0.5F));
		map.put(thaumcraft.arcana.EntityTravelingTrunk.class,
				new EntityTrunkRenderer(new ModelTrunk(), 0.5F));

		map.put(thaumcraft.world.EntitySkeletonAlly.class, new tg(
				new ie(), 0.5F));

		map.put(EntityTaintedTree.class, new EntityTaintedTreeRenderer(
				new ModelETree(0), 0.5F));
		map.put(EntityTaintChicken.class, new EntityTaintChickenRenderer(
				new ahp(), 0.3F));
		map.put(EntityTaintPig.class, new EntityTaintPigRenderer(
				new dl(), 0.7F));
		map.put(EntityTaintCreeper.class, new EntityTaintCreeperRenderer());
		map.put(EntityTaintSheep.class, new EntityTaintSheepRenderer(
				new ModelTaintSheep2(), new ModelTaintSheep1(), 0.7F));
		map.put(EntityTaintCow.class, new EntityTaintCowRenderer(
				new ze(), 0.7F));
		map.put(EntityTaintVillager.class, new EntityTaintVillagerRenderer());
	}

	/**
	 * Makes sure every name in soundNames exists under the resources/newsound/thaumcraft/ folder
	 * below mc.F, extracting any missing one from the mod's zip, and registers each found or
	 * extracted file through mc.a. It runs once, from the first tick.
	 */
	private void initSounds(Minecraft mc) {

		File modzip = null;

		// Sorting the listing fixes the scan order; because the loop below does not stop after a
		// hit, the last matching zip in sorted order is the one kept in modzip.
		File modDir = new File(Minecraft.b(), "/mods/");

		File modFiles[] = modDir.listFiles();

		Arrays.sort(modFiles);

		for (int j = 0; j < modFiles.length; j++) {

			File file = modFiles[j];

			// Only regular files whose names end in .zip are opened; directories and other files
			// are skipped.
			if (!file.isFile() || !file.getName().endsWith(".zip")) {
				continue;
			}

			// Any exception while reading a zip is swallowed, so an unreadable archive is simply
			// passed over and modzip keeps its previous value.
			try (FileInputStream fileinputstream = new FileInputStream(file);
					ZipInputStream zipinputstream = new ZipInputStream(
							fileinputstream)) {

				// look for the zip that contains this mod's class
				do {
					ZipEntry zipentry = zipinputstream.getNextEntry();
					if (zipentry == null) {
						break;
					}
					String entryName = zipentry.getName();
					if (zipentry.isDirectory()) {
						continue;
					}
					if (!entryName.substring(entryName.lastIndexOf('/') + 1).startsWith("mod_ThaumCraft")) {
						continue;
					}

					// A zip counts as the mod's archive when it holds a non-directory entry whose file
					// name (after the last /) starts with mod_ThaumCraft and ends in .class.
					if (!entryName.endsWith(".class")) {
						continue;
					}

					modzip = file;

					break;
				} while (true);
			} catch (Exception e) {
			}
		}

		String soundRoot = "resources/";
		String soundSubdir = "newsound/thaumcraft/";

		File dir = new File(mc.F, soundRoot + soundSubdir);

		// mkdir creates only the last directory level; if the parent is missing this returns false
		// and the later extraction fails, printing "failed!".
		if (!dir.exists()) {
			dir.mkdir();
		}

		for (String fname : soundNames) {
			File soundPath = new File(mc.F, soundRoot + soundSubdir + fname);

			if (soundPath.exists()) {
				mc.a(soundSubdir + fname, soundPath);
			} else {
				System.out.print("[ThaumCraft] Soundfile " + fname
						+ " not found, attempting to move to resources folder... ");
				// Extraction is tried only when a mod zip was found; on success the freshly
				// written file is registered just as an existing one would be.
				if (modzip != null && extract(fname, soundPath, modzip)) {
					System.out.println("success!");
					mc.a(soundSubdir + fname, soundPath);
				} else {
					System.out.println("failed!");
				}
			}
		}

	}

	/**
	 * Looks for the entry named "sound/" + soundName in the zip and copies it byte by byte to
	 * path. It returns true after the first match, and false if no entry matches or an IOException
	 * occurs (the stack trace is printed and a partly written file is deleted).
	 */
	private boolean extract(String soundName, File path, File zip) {

		try (ZipFile zf = new ZipFile(zip)) {
			Enumeration files = zf.entries();
			while (files.hasMoreElements()) {
				ZipEntry ze = (ZipEntry) files.nextElement();
				if (!ze.getName().equals("sound/" + soundName)) {
					continue;
				}

				try (BufferedInputStream fin = new BufferedInputStream(
						zf.getInputStream(ze));
						BufferedOutputStream fout = new BufferedOutputStream(
								new FileOutputStream(path))) {
					int i;
					// read() returns -1 only at end of stream, so every byte 0–255 is written and
					// the loop ends exactly at the end of the entry.
					do {
						i = fin.read();
						if (i != -1) {
							fout.write(i);
						}
					} while (i != -1);
				}

				return true;
			}
		} catch (IOException e) {
			e.printStackTrace();
			path.delete();
		}

		return false;
	}

	/**
	 * "after:*" asks ModLoader to load this mod after all others.
	 */
	public String getPriorities() {
		return "after:*";
	}

	/**
	 * Registers the three animated textures in the slots assigned in load() (253, 254, 252), each
	 * with frame argument 1, plus the void compass effect, which is given the game instance.
	 */
	@Override
	public void registerAnimation(Minecraft minecraft) {
		ModLoader.addAnimation(new FXAnimatedTexture(
				"/thaumcraft/resources/tcubeanim.png", visCubeFX, 1));
		ModLoader.addAnimation(new FXAnimatedTexture(
				"/thaumcraft/resources/tcrucibleanim.png", visDripFX, 1));
		ModLoader.addAnimation(new FXAnimatedTexture(
				"/thaumcraft/resources/speedupgrade.png", spdUpgrade, 1));
		ModLoader.addAnimation(new TextureVoidCompassFX(minecraft));
	}

	/**
	 * Burn time for fuels: blockCustomWood with metadata 0 gives 600, metadata 5 to 9 give 400
	 * each, and itemComponents with metadata 9 gives 16000; every other id or metadata returns 0,
	 * meaning not a fuel from this mod.
	 */
	@Override
	public int addFuel(int blockId, int metadata) {
		if ((blockId == blockCustomWood.bO) && (metadata == 0)) {
			return 600;
		}
		if ((blockId == blockCustomWood.bO) && (metadata == 5)) {
			return 400;
		}
		if ((blockId == blockCustomWood.bO) && (metadata == 6)) {
			return 400;
		}
		if ((blockId == blockCustomWood.bO) && (metadata == 7)) {
			return 400;
		}
		if ((blockId == blockCustomWood.bO) && (metadata == 8)) {
			return 400;
		}
		if ((blockId == blockCustomWood.bO) && (metadata == 9)) {
			return 400;
		}
		if ((blockId == itemComponents.bQ) && (metadata == 9)) {
			return 16000;
		}
		return 0;
	}

	@Override
	public void generateNether(xd world, Random random, int x, int z) {
		ThaumCraftCore.GenerateAura(world, random, x, z);
	}

	/**
	 * Aura generation runs for every chunk. The structures and ore run only when world.x.i()
	 * returns 0, where monolith, silverwood, greatwood and fire flower form a fallback chain: each
	 * is tried only if the one before returned false, so at most one placement succeeds per chunk.
	 */
	@Override
	public void generateSurface(xd world, Random random, int x, int z) {
		ThaumCraftCore.GenerateAura(world, random, x, z);
		if (world.x.i() == 0) {
			if (!ThaumCraftCore.GenerateMonolith(world, random, x, z))
				if (!ThaumCraftCore.GenerateSilverwood(world, random, x, z))
					if (!ThaumCraftCore.GenerateGreatwood(world, random, x, z)) {
						ThaumCraftCore.GenerateFireFlower(world, random, x, z);
					}
			ThaumCraftCore.GenerateOre(world, random, x, z);
		}
		// If no treasure was placed on the first try, a treasure feature is attempted, and only
		// when that succeeds is GenerateTreasure called again.
		if (!ThaumCraftCore.GenerateTreasure(world, random, x, z))
			if (ThaumCraftCore.GenerateTreasureFeature(world, random, x, z)) {
				ThaumCraftCore.GenerateTreasure(world, random, x, z);
			}
	}

	/**
	 * Set once a save has been made while mc.o is true, so onTickInGUI saves only once per stretch
	 * where mc.o stays true.
	 */
	boolean previousPause = false;
	/**
	 * Wall-clock time in milliseconds at which the once-per-second inventory check next runs;
	 * starting at 0 makes the first tick run it at once.
	 */
	private long oneSecond;
	private long minute;
	/**
	 * Wall-clock deadline for the next autosave; 0 means not yet scheduled.
	 */
	private long auraSaveTimer;
	private boolean first = true;
	/**
	 * Name and seed of the world the cached static data belongs to; a change in either triggers
	 * the reset in onTickInGame.
	 */
	private String wName;
	private long wSeed;
	/**
	 * Last value seen in mc.h.aB; starts at -20 so the first tick always differs and calls
	 * RG.a(world).
	 */
	private int prevWorld = -20;

	/**
	 * Per-tick driver. It resets the caches when the world changes, does one-time setup, lazily
	 * loads the three stores and updates the aura. It also runs the autosave timer, checks the
	 * inventory once a second and draws the detector and carpet overlays. It always returns true,
	 * which keeps the hook registered.
	 */
	@Override
	public boolean onTickInGame(float partialTicks, Minecraft mc) {

		xd world = mc.f;

		// a different world was loaded: reset the cached data
		if ((wName != world.x.j())
				|| (wSeed != world.x.b())) {
			// Clearing the loaded flags and replacing the collections makes the next Load* calls
			// below read the new world's files instead of keeping the previous world's entries.
			loadedAuras = false;
			loadedSpecialTiles = false;
			loadedResearch = false;

			wName = world.x.j();
			wSeed = world.x.b();
			AuraHM = new HashMap();
			SpecialTileHM = new HashMap();
			Research = new ArrayList();

			// RG and currentAura are created only once, on the first world change; they survive
			// later world switches.
			if (RG == null) {
				RG = new RenderGlobalFake(mc, mc.p);

			}

			if (currentAura == null) {
				currentAura = new SIAuraChunk();
			}
		}

		// Ore registration with Forge and the sound setup happen only on the first tick, since by
		// then the game instance and resource folder are available to initSounds.
		if (first) {
			ThaumCraftCore.addForgeOres();
			first = false;
			initSounds(mc);
		}

		// When world.F is true the tick stops here, so no loading, aura update, saving or overlay
		// work happens for that world.
		if (world.F) {
			return true;
		}
		vq player = mc.h;
		long currentTime = System.currentTimeMillis();

		// These Load* calls are no-ops after the first successful or failed attempt per world,
		// because each sets its loaded flag before reading.
		LoadResearchData();
		LoadSpecialTileData();
		LoadAuraData();
		// A ConcurrentModificationException from the aura update is swallowed, so that tick's
		// update is skipped rather than ending the hook.
		try {
			events.updateAura(world);
		} catch (ConcurrentModificationException e) {
		}
		events.pollAura(world, player);

		if (prevWorld != mc.h.aB) {
			prevWorld = mc.h.aB;
			RG.a(world);
		}

		// Autosave interval is Config.autosave minutes, converted as minutes × 60000 ms; e.g.
		// autosave = 5 schedules a save 300000 ms after the current time. With autosave = 0 the
		// deadline is set but the check below never saves.
		if (auraSaveTimer == 0L)
			auraSaveTimer = currentTime + thaumcraft.Config.autosave * 60000;
		if ((currentTime > auraSaveTimer)
				&& (thaumcraft.Config.autosave != 0)) {
			auraSaveTimer = currentTime + thaumcraft.Config.autosave * 60000;
			System.out.println("[Thaumcraft] Autasaving.");
			SaveAuraData();
			SaveSpecialTileData();
			SaveResearchData();
		}

		// The inventory scan and mask handling run at most once per second, while handleBoots
		// below uses the last scanned inventory on every tick.
		if (currentTime >= oneSecond) {
			oneSecond = (currentTime + 1000L);
			inventory = events.checkInventory(world, player);
			// inventory holds five shorts; index 4 above 0 triggers the mask handler, index 0
			// other than -1 enables the detector overlay, and index 2 equal to 1 is passed as the
			// overlay's flag.
			if (inventory[4] > 0) {
				ItemMaskCruelty.handleMask(world, player);
			}
		}
		events.handleBoots(player, inventory);

		if ((mc.R) && (net.minecraft.client.Minecraft.r())
				&& (inventory[0] != -1) && (currentAura != null)) {
			GUIDetector.render(inventory[0], currentAura, inventory[2] == 1);
		}

		// The carpet overlay gets 600 minus carpetEndurance; e.g. an endurance of 150 renders 450.
		if ((mc.R) && (net.minecraft.client.Minecraft.r()) && (carpetMounted)) {
			GUICarpet.render(600 - carpetEndurance);
		}

		return true;
	}

	/**
	 * Shared with other code through these statics: the tick reads them to decide whether and how
	 * to draw the carpet overlay.
	 */
	public static boolean carpetMounted = false;
	public static int carpetEndurance = 0;

	/**
	 * Saves all three stores once when mc.o turns true while a world exists and mc.l() is false,
	 * and clears previousPause when mc.o is false so the next such period saves again. Every call
	 * also passes the current graphics level to the custom leaves block.
	 */
	@Override
	public boolean onTickInGUI(float partialTicks, Minecraft mc,
			vp guiscreen) {
		if (mc.o) {
			if ((mc.f != null) && (mc.o) && (!previousPause)
					&& (!mc.l())) {
				previousPause = true;
				System.out.println("[Thaumcraft] Saving data.");
				SaveAuraData();
				SaveSpecialTileData();
				SaveResearchData();
			}
		} else
			previousPause = false;

		((BlockCustomLeaves) blockCustomLeaves)
				.setGraphicsLevel(ModLoader.getMinecraftInstance().A.j);
		return true;
	}

	/**
	 * Inventory rendering dispatches on the render type to the matching apparatus block class,
	 * drawing at origin with true and the item's metadata. Crystals instead get a 0.2 to 0.8 box
	 * and their faces drawn with the texture that block.a(0, metadata) returns.
	 */
	@Override
	public void renderInvBlock(vl renderBlocks, pb block,
			int metadata, int renderType) {
		if (renderType == renderAppMetalID) {
			((BlockApparatusMetal) block).renderAppMetalBlock(
					ModLoader.getMinecraftInstance().f, renderBlocks, 0, 0, 0,
					block, true, metadata);
		}

		// The checks are separate ifs rather than else-ifs, but the five render IDs come from
		// separate getUniqueBlockModelID calls, so at most one branch matches a given renderType.
		if (renderType == renderAppWoodID) {
			((BlockApparatusWood) block).renderAppWoodBlock(
					ModLoader.getMinecraftInstance().f, renderBlocks, 0, 0, 0,
					block, true, metadata);
		}

		if (renderType == renderAppFragileID) {
			((BlockApparatusFragile) block).renderAppFragileBlock(
					ModLoader.getMinecraftInstance().f, renderBlocks, 0, 0, 0,
					block, true, metadata);
		}

		if (renderType == renderAppStoneID) {
			((BlockApparatusStone) block).renderAppStoneBlock(
					ModLoader.getMinecraftInstance().f, renderBlocks, 0, 0, 0,
					block, true, metadata);
		}

		if (renderType == renderCrystalsID) {
			block.a(0.2F, 0.2F, 0.2F, 0.8F, 0.8F, 0.8F);
			ThaumCraftRenderer.DrawFaces(renderBlocks, block,
					block.a(0, metadata), false);
		}
	}

	/**
	 * World rendering uses the same dispatch as the inventory path but passes the real
	 * coordinates, false, and -9 as the metadata argument. Crystals return false here, and any
	 * other render type goes to the superclass.
	 */
	@Override
	public boolean renderWorldBlock(vl renderBlocks,
			ali blockAccess, int x, int y, int z, pb block,
			int renderType) {
		if (renderType == renderAppWoodID) {
			return ((BlockApparatusWood) block).renderAppWoodBlock(
					ModLoader.getMinecraftInstance().f, renderBlocks, x, y, z,
					block, false, -9);
		}

		if (renderType == renderAppMetalID) {
			return ((BlockApparatusMetal) block).renderAppMetalBlock(
					ModLoader.getMinecraftInstance().f, renderBlocks, x, y, z,
					block, false, -9);
		}

		if (renderType == renderAppFragileID) {
			return ((BlockApparatusFragile) block).renderAppFragileBlock(
					ModLoader.getMinecraftInstance().f, renderBlocks, x, y, z,
					block, false, -9);
		}

		if (renderType == renderAppStoneID) {
			return ((BlockApparatusStone) block).renderAppStoneBlock(
					ModLoader.getMinecraftInstance().f, renderBlocks, x, y, z,
					block, false, -9);
		}

		if (renderType == renderCrystalsID) {
			return false;
		}
		return super.renderWorldBlock(renderBlocks, blockAccess, x, y, z,
				block, renderType);
	}

	/**
	 * Research list file, Thaumcraft.re in the current world's save directory.
	 */
	public static File getResearchSaveFile() {
		File worldDir = ((eg) ModLoader.getMinecraftInstance().f.A())
				.a();
		return new File(worldDir, "Thaumcraft.re");
	}

	/**
	 * Adds a research id only when it is not yet in the list and
	 * ThaumCraftApi.activateProjectRecipe accepts it, then saves at once; returns false for
	 * duplicates or rejected ids.
	 */
	@SuppressWarnings("unchecked")
	public static boolean AddResearchToList(Integer research) {
		LoadResearchData();
		if ((!Research.contains(research))
				&& (ThaumCraftApi.activateProjectRecipe(research))) {
			Research.add(research);
			SaveResearchData();
			return true;
		}
		return false;
	}

	/**
	 * Loading first ensures the existing file has been read into Research before it is
	 * overwritten; otherwise an unloaded empty list could replace saved progress. A file that
	 * could not be read is left as it is.
	 */
	public static void SaveResearchData() {
		LoadResearchData();
		if (researchUnreadable) {
			return;
		}
		try {
			FileOutputStream fos = new FileOutputStream(
					getResearchSaveFile().getAbsolutePath());
			GZIPOutputStream gzos = new GZIPOutputStream(fos);
			ObjectOutputStream out = new ObjectOutputStream(gzos);
			out.writeObject(Research);
			out.flush();
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the research list once per world: the flag is set before reading, so a missing or
	 * unreadable file is not retried and Research stays as it was. Every loaded id is passed to
	 * activateProjectRecipe again so the recipes it unlocks are active for this session.
	 */
	public static void LoadResearchData() {
		if (loadedResearch) {
			return;
		}
		loadedResearch = true;
		researchUnreadable = false;
		try {
			FileInputStream fis = new FileInputStream(getResearchSaveFile()
					.getAbsolutePath());
			GZIPInputStream gzis = new GZIPInputStream(fis);
			ObjectInputStream in = openSaveDataStream(gzis);
			ArrayList loaded = (ArrayList) in.readObject();
			in.close();
			Research = loaded;
			for (int i = 0; i < Research.size(); i++) {
				ThaumCraftApi
						.activateProjectRecipe((Integer) Research.get(i));
			}
			System.out.println("[Thaumcraft] Loaded " + Research.size()
					+ " research projects.");
		} catch (FileNotFoundException e) {
			System.out.println("[Thaumcraft] Research file not found.");
		} catch (Exception e) {
			System.out.println("[Thaumcraft] Research file could not be read, so it is not saved over: " + e);
			researchUnreadable = true;
		}
	}

	/**
	 * Stores an aura chunk keyed by the list [x, z, dimension] only if no entry with that key
	 * exists, so an existing chunk is never replaced by this method.
	 */
	public static void AddAuraToList(SIAuraChunk ac) {
		LoadAuraData();
		SIAuraChunk current = (SIAuraChunk) AuraHM.get(Arrays
				.asList(new Number[] { ac.x, ac.z, ac.dimension }));
		if (current == null) {
			AuraHM.put(Arrays.asList(new Number[] { ac.x, ac.z, ac.dimension }),
					ac);

			// save after every few new chunks
			chunkBuffer += 1;
			// The counter saves on the 11th new chunk: it goes 1, 2, … 11, and 11 > 10 triggers
			// SaveAuraData and a reset to 0.
			if (chunkBuffer > 10) {
				SaveAuraData();
				chunkBuffer = 0;
			}
		}
	}

	/**
	 * Writes the whole aura map, after loading it, so saving never replaces the file with an
	 * unloaded map; a file that could not be read is left as it is.
	 */
	public static void SaveAuraData() {
		LoadAuraData();
		if (aurasUnreadable) {
			return;
		}
		try {
			FileOutputStream fos = new FileOutputStream(getAuraSaveFile()
					.getAbsolutePath());
			GZIPOutputStream gzos = new GZIPOutputStream(fos);
			ObjectOutputStream out = new ObjectOutputStream(gzos);
			out.writeObject(AuraHM);
			out.flush();
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
		}
	}

	/**
	 * Loads the aura map from Thaumcraft.au2 once per world. If that file is missing it tries the
	 * older Thaumcraft.au and halves each chunk's vis and taint, e.g. vis 300 becomes 150. The
	 * converted map is written to the .au2 file on the next SaveAuraData.
	 */
	public static void LoadAuraData() {
		if (loadedAuras) {
			return;
		}
		loadedAuras = true;
		aurasUnreadable = false;
		try {
			FileInputStream fis = new FileInputStream(getAuraSaveFile()
					.getAbsolutePath());
			GZIPInputStream gzis = new GZIPInputStream(fis);
			ObjectInputStream in = openSaveDataStream(gzis);
			HashMap loaded = (HashMap) in.readObject();
			in.close();
			AuraHM = loaded;
			System.out.println("[Thaumcraft] Loaded " + AuraHM.size() + " auras.");
		} catch (FileNotFoundException e) {
			System.out.println("[Thaumcraft] Aura file not found.");
			// fall back to the old aura file and halve its values
			try {
				FileInputStream fis = new FileInputStream(
						getLegacyAuraSaveFile().getAbsolutePath());
				GZIPInputStream gzis = new GZIPInputStream(fis);
				ObjectInputStream in = openSaveDataStream(gzis);
				HashMap loaded = (HashMap) in.readObject();
				in.close();

				AuraHM = loaded;
				Collection c = AuraHM.values();
				Iterator auras = c.iterator();
				while (auras.hasNext()) {
					SIAuraChunk ac = (SIAuraChunk) auras.next();
					ac.vis /= 2;
					ac.taint /= 2;
				}
				System.out.println("[Thaumcraft] Converted " + AuraHM.size()
						+ " legacy auras.");
			} catch (Exception e2) {
			}
		} catch (Exception e) {
			System.out.println("[Thaumcraft] Aura file could not be read, so it is not saved over: " + e);
			aurasUnreadable = true;
		}
	}

	/**
	 * All three world-directory lookups go through the current world on the game instance and
	 * throw whatever that lookup throws, which callers catch as Exception.
	 */
	public static File getAuraSaveFile() throws Exception {
		File worldDir = ((eg) ModLoader.getMinecraftInstance().f.A())
				.a();
		return new File(worldDir, "Thaumcraft.au2");
	}

	public static File getLegacyAuraSaveFile() throws Exception {
		File worldDir = ((eg) ModLoader.getMinecraftInstance().f.A())
				.a();
		return new File(worldDir, "Thaumcraft.au");
	}

	public static boolean loadedSpecialTiles = false;
	static boolean specialTilesUnreadable = false;
	public static HashMap SpecialTileHM;
	public static Properties sealDescriptions;
	public static Properties researchDescriptions;
	private ThaumCraftEvents events;

	/**
	 * Stores a special tile keyed by [x, y, z, dimension, type]. An entry already under that key
	 * is first removed through DeleteSpecialTileFromList, which also saves, and the file is saved
	 * again after the new entry is put.
	 */
	public static void AddSpecialTileToList(SISpecialTile st) {
		LoadSpecialTileData();
		SISpecialTile current = (SISpecialTile) SpecialTileHM.get(Arrays
				.asList(new Number[] { st.x, st.y, st.z, st.dimension, st.type }));
		if (current != null) {
			DeleteSpecialTileFromList(st);
		}
		SpecialTileHM.put(
				Arrays.asList(new Number[] { st.x, st.y, st.z, st.dimension,
						st.type }), st);

		SaveSpecialTileData();
	}

	/**
	 * Removes the entry for the tile's five-field key if one exists and saves; nothing is written
	 * when no entry matches.
	 */
	public static void DeleteSpecialTileFromList(SISpecialTile st) {
		LoadSpecialTileData();
		SISpecialTile current = (SISpecialTile) SpecialTileHM.get(Arrays
				.asList(new Number[] { st.x, st.y, st.z, st.dimension, st.type }));
		if (current != null) {
			SpecialTileHM.remove(Arrays.asList(new Number[] { st.x, st.y, st.z,
					st.dimension, st.type }));
			SaveSpecialTileData();
		}
	}

	/**
	 * As with the other stores, loading first keeps an unloaded empty map from overwriting the
	 * saved tiles, and a file that could not be read is left as it is.
	 */
	public static void SaveSpecialTileData() {
		LoadSpecialTileData();
		if (specialTilesUnreadable) {
			return;
		}
		try {
			FileOutputStream fos = new FileOutputStream(
					getSpecialTileSaveFile().getAbsolutePath());
			GZIPOutputStream gzos = new GZIPOutputStream(fos);
			ObjectOutputStream out = new ObjectOutputStream(gzos);
			out.writeObject(SpecialTileHM);
			out.flush();
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
		}
	}

	/**
	 * Reads the special-tile map once per world; a missing file leaves the empty map from the
	 * constructor or world reset in place.
	 */
	public static void LoadSpecialTileData() {
		if (loadedSpecialTiles) {
			return;
		}
		loadedSpecialTiles = true;
		specialTilesUnreadable = false;
		try {
			FileInputStream fis = new FileInputStream(
					getSpecialTileSaveFile().getAbsolutePath());
			GZIPInputStream gzis = new GZIPInputStream(fis);
			ObjectInputStream in = openSaveDataStream(gzis);
			HashMap loaded = (HashMap) in.readObject();
			in.close();
			SpecialTileHM = loaded;
			System.out.println("[Thaumcraft] Loaded " + SpecialTileHM.size()
					+ " special tiles.");
		} catch (FileNotFoundException e) {
			System.out.println("[Thaumcraft] Special tiles file not found.");
		} catch (Exception e) {
			System.out.println("[Thaumcraft] Special tiles file could not be read, so it is not saved over: " + e);
			specialTilesUnreadable = true;
		}
	}

	public static File getSpecialTileSaveFile() throws Exception {
		File worldDir = ((eg) ModLoader.getMinecraftInstance().f.A())
				.a();
		return new File(worldDir, "Thaumcraft.st");
	}

	/**
	 * Wraps the stream so that deserialisation only resolves classes whose names start with
	 * "thaumcraft." or appear in the fixed list of collection and boxed-value types. Any other
	 * class raises InvalidClassException, which the Load* methods' catch blocks report, leaving
	 * the default empty collection and the file unwritten until the world is loaded again.
	 */
	private static ObjectInputStream openSaveDataStream(InputStream source)
			throws IOException {
		return new ObjectInputStream(source) {
			protected Class<?> resolveClass(ObjectStreamClass desc)
					throws IOException, ClassNotFoundException {
				String name = desc.getName();
				int dims = 0;
				// Array class names start with one '[' per dimension; e.g. "[[Ljava.lang.Integer;"
				// has dims 2 and becomes "Ljava.lang.Integer;".
				while (dims < name.length() && name.charAt(dims) == '[') {
					dims++;
				}
				if (dims > 0) {
					name = name.substring(dims);
					// A one-character remainder is a primitive element code such as "I" from "[I",
					// which is resolved directly; otherwise the leading 'L' and trailing ';' are
					// stripped, giving "java.lang.Integer" for the check below.
					if (name.length() == 1) {
						return super.resolveClass(desc);
					}
					name = name.substring(1, name.length() - 1);
				}
				if (!name.startsWith("thaumcraft.")
						&& !Arrays.asList("java.util.ArrayList",
								"java.util.HashMap", "java.util.Arrays$ArrayList",
								"java.lang.Number", "java.lang.Integer",
								"java.lang.Byte", "java.lang.Short",
								"java.lang.Long", "java.lang.Float",
								"java.lang.Double", "java.lang.Boolean",
								"java.lang.Character", "java.lang.String",
								"java.lang.Enum").contains(name)) {
					throw new InvalidClassException(desc.getName(),
							"unexpected class in save data");
				}
				return super.resolveClass(desc);
			}
		};
	}

	/**
	 * Fills sealDescriptions from the bundled seals.txt, read as UTF-8. Lines are trimmed, those
	 * starting with # are skipped, and only lines that split on '=' into exactly two parts are
	 * kept, so "a=b=c" and blank lines are ignored.
	 */
	private void loadSealDescriptions() {
		sealDescriptions = new Properties();
		try (BufferedReader bufferedreader = new BufferedReader(
					new InputStreamReader(mod_ThaumCraft.class
							.getResourceAsStream("/thaumcraft/resources/seals.txt"),
							"UTF-8"))) {

			for (String line = bufferedreader.readLine(); line != null; line = bufferedreader
					.readLine()) {
				line = line.trim();
				if (!line.startsWith("#")) {
					String[] parts = line.split("=");
					if ((parts != null) && (parts.length == 2))
						sealDescriptions.setProperty(parts[0], parts[1]);
				}
			}
		} catch (IOException e) {
			System.out.println("[ThaumCraft] Seal file not found!");
		}
	}

	/**
	 * Same format and rules as the seal table, read from the bundled research.txt into
	 * researchDescriptions.
	 */
	private void loadResearchDescriptions() {
		researchDescriptions = new Properties();
		try (BufferedReader bufferedreader = new BufferedReader(
					new InputStreamReader(mod_ThaumCraft.class
							.getResourceAsStream("/thaumcraft/resources/research.txt"),
							"UTF-8"))) {

			for (String line = bufferedreader.readLine(); line != null; line = bufferedreader
					.readLine()) {
				line = line.trim();
				if (!line.startsWith("#")) {
					String[] parts = line.split("=");
					if ((parts != null) && (parts.length == 2))
						researchDescriptions.setProperty(parts[0], parts[1]);
				}
			}
		} catch (IOException e) {
			System.out.println("[ThaumCraft] Research file not found!");
		}
	}

	/**
	 * Latest result of events.checkInventory, refreshed once a second; every entry starts at -1,
	 * so the detector overlay stays off until the first check.
	 */
	public static short[] inventory = { -1, -1, -1, -1, -1 };
	GuiVisDetector GUIDetector;
	GuiCarpet GUICarpet;
	/**
	 * Sound files that initSounds expects in the resources folder and, when missing, extracts from
	 * the mod zip under sound/.
	 */
	String[] soundNames = { "shock1.ogg", "shock2.ogg", "elecloop.ogg",
			"fireloop.ogg", "beamloop.ogg", "suck.ogg", "wind1.ogg",
			"wind2.ogg", "zap1.ogg", "zap2.ogg", "swing1.ogg", "swing2.ogg",
			"rune_set.ogg", "tinkering.ogg", "upgrade.ogg", "place.ogg",
			"tool1.ogg", "tool2.ogg", "popen.ogg", "pclose.ogg",
			"singularity.ogg", "heal.ogg", "bubbling.ogg", "infuser.ogg",
			"infuserdark.ogg", "stoneopen.ogg", "stoneclose.ogg",
			"stomp1.ogg", "stomp2.ogg", "scribble.ogg", "learn.ogg",
			"attach.ogg", "page1.ogg", "page2.ogg", "creaking1.ogg",
			"creaking2.ogg", "monolith.ogg", "rumble.ogg", "podburst.ogg",
			"roots.ogg", "gore1.ogg", "gore2.ogg", "recover.ogg",
			"monolithfound.ogg" };
	public static boolean loadedResearch = false;
	static boolean researchUnreadable = false;
	public static ArrayList Research;

	public static int tomeCategory = 0;

	public static int tomeIndex = 0;

	public static SIAuraChunk currentAura;
	public static HashMap AuraHM;
	public static boolean loadedAuras = false;
	static boolean aurasUnreadable = false;

	/**
	 * Number of aura chunks added since the last save triggered by AddAuraToList.
	 */
	static int chunkBuffer = 0;

	public static RenderGlobalFake RG;

	/**
	 * Created through Forge's EnumHelper when the class is initialised, so these materials exist
	 * before the constructor's Config init calls run.
	 */
	public static uk toolMatThaumium = EnumHelper.addToolMaterial(
			"THAUMIUM", 3, 400, 7.0F, 2, 22);

	public static uk toolMatVoid = EnumHelper.addToolMaterial("VOID",
			3, 2000, 8.0F, 3, 17);

	/**
	 * Each armor material takes a four-entry array of per-piece values; Void has the highest set,
	 * 3, 8, 6, 3.
	 */
	public static cg armorMatThaumium = EnumHelper.addArmorMaterial(
			"THAUMIUM", 25, new int[] { 2, 6, 5, 2 }, 25);

	public static cg armorMatVoid = EnumHelper.addArmorMaterial(
			"VOID", 45, new int[] { 3, 8, 6, 3 }, 17);

	public static cg armorMatSpecial = EnumHelper.addArmorMaterial(
			"SPECIAL", 25, new int[] { 1, 3, 2, 1 }, 10);
	public static int renderAppWoodID;
	public static int renderAppMetalID;
	public static int renderAppFragileID;
	public static int renderAppStoneID;
	public static int renderCrystalsID;

	/**
	 * Texture slot numbers set in load() and read by registerAnimation.
	 */
	public static int visCubeFX;
	public static int voidCompassFX;

	public static int visDripFX;

	public static int spdUpgrade;

	public static pb blockHidden;
	public static pb blockAppWood;
	public static pb blockAppMetal;
	
	public static pb blockAppStone;
	public static pb blockAppFragile;
	public static pb blockOreCrystals;
	public static pb blockCustomOre;
	public static pb blockCustomWood;
	public static pb blockCustomLeaves;
	public static pb blockCustomPlants;
	public static pb blockTaint;
	public static yr itemCrystals;
	public static yr itemUpgrades;
	public static yr itemSeal;
	public static yr itemRunicEssence;
	public static yr itemComponents;
	public static yr itemPlants;
	public static yr itemFocus0;
	public static yr itemFocus1;
	public static yr itemFocus2;
	public static yr itemFocus3;
	public static yr itemFocus4;
	public static yr itemSingularity;
	public static yr itemVisDetector;
	public static yr itemVisGoggles;
	public static yr itemCrystalBall;
	public static yr itemTool;
	public static yr itemCrystallineBell;
	public static yr itemPortableHole;
	public static yr itemElementalAxeWater;
	public static yr itemElementalSwordAir;
	public static yr itemElementalPickFire;
	public static yr itemElementalShovelEarth;
	public static yr itemHelmetThaumium;
	public static yr itemPlateThaumium;
	public static yr itemBootsThaumium;
	public static yr itemLegsThaumium;
	public static yr itemShovelThaumium;
	public static yr itemPickThaumium;
	public static yr itemSwordThaumium;
	public static yr itemAxeThaumium;
	public static yr itemHoeThaumium;
	public static yr itemBootsStriding;
	public static yr itemBootsSeven;
	public static yr itemBootsStomp;
	public static yr itemVoidCrusher;
	public static yr itemVoidCutter;
	public static yr itemHelmetVoid;
	public static yr itemPlateVoid;
	public static yr itemBootsVoid;
	public static yr itemLegsVoid;
	public static yr itemWandFire;
	public static yr itemWandLightning;
	public static yr itemWandReversal;
	public static yr itemWandBone;
	public static yr itemCharmLife;
	public static yr itemCharmVigor;
	public static yr itemCharmNecro;
	public static yr itemCharmCleansing;

	public static yr itemVoidBracelet;
	public static yr itemVoidCompass;
	public static yr itemPotion;
	public static yr itemEldritchKeystone;

	public static yr itemMaskCruelty;
	public static yr itemCarpet;

	public static yr itemCarpetInert;

	public static yr itemArtifactLost;
	public static yr itemArtifactForbidden;
	public static yr itemArtifactEldritch;
	public static yr itemArtifactTainted;
	public static yr itemKnowledgeFragment;
	public static yr itemTheory;
	public static yr itemDiscovery;
	public static yr itemDiscoveryTome;
}

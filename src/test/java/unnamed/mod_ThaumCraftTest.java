/*
 * Drives mod_ThaumCraft against the host classes one test at a time. setUp builds a game folder,
 * loads a fresh world with a player, clears ModLoader's hook lists and the API's research
 * projects, and constructs a new mod instance. Most tests then advance the game through tick and
 * inspect the static stores on mod_ThaumCraft, such as auras, special tiles and research, or the
 * client's textures, sounds and font output. The write helper produces gzip-wrapped Java
 * serialization, which the save-file tests feed to the mod's loaders.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.client.Minecraft;
import thaumcraft.Config;
import thaumcraft.SIAuraChunk;
import thaumcraft.SISpecialTile;
import thaumcraft.SealData;
import thaumcraft.SlotVoidInterface;
import thaumcraft.arcana.ModelBrain;
import thaumcraft.arcana.ModelCarpet;
import thaumcraft.arcana.TileSeal;
import thaumcraft.arcana.TileVoidHole;
import thaumcraft.arcana.TileVoidInterface;
import thaumcraft.arcana.EntityTravelingTrunk;
import thaumcraft.machine.TileCrucible;
import thaumcraft.world.BlockCustomLeaves;
import thaumcraft.world.EntitySkeletonAlly;
import forge.MinecraftForge;

public class mod_ThaumCraftTest {
	/**
	 * TemporaryFolder gives each test a new directory and deletes it afterwards, so one test's
	 * game folder never reaches another.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	Minecraft mc;
	xd world;
	vq player;
	mod_ThaumCraft mod;

	@Before
	public void setUp() throws Exception {
		mc = new Minecraft(tmp.newFolder("game"));
		// mods/ must exist before the first tick, because the sound test writes the mod zip into
		// it.
		new File(mc.F, "mods").mkdirs();
		// The world name carries System.nanoTime, so each test gets its own save folder and never
		// reads files that another test left behind.
		world = new xd(new File(mc.F, "saves"), "W" + System.nanoTime(), 7L, 0);
		mc.loadWorld(world);
		player = new vq(world);
		player.c(0.5, 64, 0.5, 0, 0);
		world.a(player);
		mc.h = player;
		// These lists and the research projects are static. Clearing them before the constructor
		// runs means the hook assertions see only this test's instance.
		ModLoader.inGameHooks.clear();
		ModLoader.inGUIHooks.clear();
		thaumcraft.api.ThaumCraftApi.researchProjects.clear();
		mod = new mod_ThaumCraft();
	}

	/**
	 * One host frame with partial ticks of 0. Most of the mod's per-frame work in these tests is
	 * driven through here.
	 */
	private void tick() {
		ModLoader.tick(0.0F, mc);
	}

	/**
	 * Construction alone, without load, already writes the config file, names the skeleton ally,
	 * registers TileSeal, loads both description property sets, hooks game and GUI ticks, adds a
	 * smelting recipe for the ore, and lays out the render ids so that renderCrystalsID is
	 * renderAppWoodID + 4.
	 */
	@Test
	public void constructionRegistersEverything() {
		assertEquals(500, Config.auraMax);
		assertTrue(new File(mc.F, "config/mod_ThaumCraft.cfg").exists());
		assertEquals(EntitySkeletonAlly.class, aao.byName.get("Skeleton Ally"));
		assertTrue(ModLoader.tileEntities.containsKey("TileSeal"));
		assertEquals("A wand that raises a skeleton to fight at your side.", mod_ThaumCraft.researchDescriptions.getProperty("BONEWAND"));
		assertEquals("Magic", mod_ThaumCraft.sealDescriptions.getProperty("0"));
		assertTrue(ModLoader.inGameHooks.contains(mod) && ModLoader.inGUIHooks.contains(mod));
		assertEquals(mod_ThaumCraft.renderAppWoodID + 4, mod_ThaumCraft.renderCrystalsID);
		assertNotNull(ModLoader.smelting.get(mod_ThaumCraft.blockCustomOre.bO));
	}

	/**
	 * Preloaded textures and tool harvest levels come from load, not from the constructor, hence
	 * the explicit call. The void crusher is expected to be a level-4 shovel.
	 */
	@Test
	public void loadPreloadsTexturesAndHarvestLevels() {
		mod.load();
		assertNotNull(mc.p.images.get("/thaumcraft/resources/s_2_5.png"));
		assertEquals(252, mod_ThaumCraft.spdUpgrade);
		assertEquals(Integer.valueOf(4), MinecraftForge.toolClasses.get(mod_ThaumCraft.itemVoidCrusher).get("shovel"));
	}

	/**
	 * addRenderer puts 14 entity classes into the map it is given, and the skeleton ally's
	 * renderer is expected to be a tg.
	 */
	@Test
	public void rendererForEachEntity() {
		Map map = new HashMap();
		mod.addRenderer(map);
		assertEquals(14, map.size());
		assertTrue(map.get(EntitySkeletonAlly.class) instanceof tg);
	}

	@Test
	public void soundsAreExtractedFromTheModZipAndRegistered() throws Exception {
		// The zip has an entry for the mod's class, plus a one-byte file under sound/ for each
		// name in mod.soundNames.
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(mc.F, "mods/mod.zip")))) {
			zip.putNextEntry(new ZipEntry("unnamed/mod_ThaumCraft.class"));
			for (String name : mod.soundNames) {
				zip.putNextEntry(new ZipEntry("sound/" + name));
				zip.write(1);
			}
		}
		// resources/newsound is where extracted sounds are expected, for example
		// thaumcraft/zap1.ogg. One tick is enough for both extraction and the 44 registrations.
		new File(mc.F, "resources/newsound").mkdirs();
		tick();
		assertEquals(44, mc.sounds.size());
		assertTrue(new File(mc.F, "resources/newsound/thaumcraft/zap1.ogg").exists());
	}

	/**
	 * registerAnimation relies on load having run first. After one updateDynamicTextures pass,
	 * four animations exist and texture slot 253 is taken.
	 */
	@Test
	public void animationsCycleAndCompassTurns() {
		mod.load();
		mod.registerAnimation(mc);
		mc.p.updateDynamicTextures();
		assertEquals(4, mc.p.animations.size());
		assertTrue(mc.p.slots.containsKey(253));
	}

	/**
	 * addFuel depends on both id and metadata. Wood with meta 0 gives 600, meta 7 gives 400,
	 * components with meta 9 give 16000, and wood with meta 1 gives 0, which means it is not a
	 * fuel.
	 */
	@Test
	public void fuel() {
		int wood = mod_ThaumCraft.blockCustomWood.bO;
		assertEquals(600, mod.addFuel(wood, 0));
		assertEquals(400, mod.addFuel(wood, 7));
		assertEquals(16000, mod.addFuel(mod_ThaumCraft.itemComponents.bQ, 9));
		assertEquals(0, mod.addFuel(wood, 1));
	}

	@Test
	public void generationPlacesAuraAndStructuresOnlyInTheOverworld() {
		xd nether = new xd(new File(mc.F, "saves"), "N", 1L, -1);
		// Forty chunks in each of two dimensions, each seeded by its index so the run repeats
		// exactly. The assertion below expects 40 + 40 = 80 auras.
		for (int c = 0; c < 40; c++) {
			mod.generateSurface(world, new Random(c), c * 16, 0);
			mod.generateNether(nether, new Random(c), c * 16, 0);
		}
		assertEquals(80, mod_ThaumCraft.AuraHM.size());
		boolean placed = false;
		// Scans x 0 to 639, z 0 to 15 and y 1 to 79 of the overworld for any spot where world.a
		// returns more than 3, which counts as something generated.
		for (int x = 0; x < 640 && !placed; x++)
			for (int z = 0; z < 16 && !placed; z++)
				for (int y = 1; y < 80 && !placed; y++) placed = world.a(x, y, z) > 3;
		assertTrue(placed);
		// In the nether the row at y 64, z 5 must stay below 3 everywhere.
		for (int x = 0; x < 640; x++) assertTrue(nether.a(x, 64, 5) < 3);
	}

	/**
	 * The first tick prepares this world's stores. Chunks 0 and 1 are then added with 0 and 490
	 * vis, and two further ticks move vis into the empty chunk while keeping the sum at 490.
	 * currentAura ends up as chunk a.
	 */
	@Test
	public void auraTickExchangesClampsAndPolls() {
		tick();
		SIAuraChunk a = new SIAuraChunk(), b = new SIAuraChunk();
		b.x = 1;
		a.vis = 0;
		b.vis = 490;
		a.taint = 400;
		mod_ThaumCraft.AuraHM.put(Arrays.asList(new Number[] { 0, 0, 0 }), a);
		mod_ThaumCraft.AuraHM.put(Arrays.asList(new Number[] { 1, 0, 0 }), b);
		tick();
		tick();
		assertTrue(a.vis > 0 && a.vis + b.vis == 490);
		assertSame(a, mod_ThaumCraft.currentAura);
		// Coordinate 165 lies in chunk 165 >> 4 = 10, and after one tick currentAura follows it.
		player.c(165, 64, 165, 0, 0);
		tick();
		assertEquals(10, mod_ThaumCraft.currentAura.x);
	}

	@Test
	public void savedDataIsReadBackAndLegacyAuraHalved() throws Exception {
		tick();
		// Resetting loadedSpecialTiles and the map forces LoadSpecialTileData to go back to disk,
		// where the tile added here is expected to have been saved.
		mod_ThaumCraft.AddSpecialTileToList(new SISpecialTile(1, 2, 3, (byte) 2, (byte) 0, (byte) 0));
		mod_ThaumCraft.loadedSpecialTiles = false;
		mod_ThaumCraft.SpecialTileHM = new HashMap();
		mod_ThaumCraft.LoadSpecialTileData();
		assertEquals(1, mod_ThaumCraft.SpecialTileHM.size());
		// The removal matches an equal new SISpecialTile, not the same instance.
		mod_ThaumCraft.DeleteSpecialTileFromList(new SISpecialTile(1, 2, 3, (byte) 2, (byte) 0, (byte) 0));
		assertEquals(0, mod_ThaumCraft.SpecialTileHM.size());

		// With only the legacy file present and the current aura file deleted, loading converts
		// the old format and halves vis: 300 becomes 150.
		HashMap legacy = new HashMap();
		SIAuraChunk ac = new SIAuraChunk();
		ac.vis = 300;
		legacy.put(Arrays.asList(new Number[] { 5, 5, 0 }), ac);
		write(mod_ThaumCraft.getLegacyAuraSaveFile(), legacy);
		mod_ThaumCraft.getAuraSaveFile().delete();
		mod_ThaumCraft.loadedAuras = false;
		mod_ThaumCraft.LoadAuraData();
		assertEquals(150, ((SIAuraChunk) mod_ThaumCraft.AuraHM.get(Arrays.asList(new Number[] { 5, 5, 0 }))).vis);

		// Each file holds three junk bytes. With both loaded flags false, the save calls must
		// leave both files at exactly 3 bytes, so a store that was never loaded does not overwrite
		// what is on disk.
		File re = mod_ThaumCraft.getResearchSaveFile(), au = mod_ThaumCraft.getAuraSaveFile();
		Files.write(re.toPath(), new byte[] { 1, 2, 3 });
		Files.write(au.toPath(), new byte[] { 1, 2, 3 });
		mod_ThaumCraft.loadedResearch = false;
		mod_ThaumCraft.loadedAuras = false;
		mod_ThaumCraft.SaveResearchData();
		mod_ThaumCraft.SaveAuraData();
		assertEquals(3, re.length());
		assertEquals(3, au.length());
	}

	/**
	 * A serialized TreeMap is not taken in by the special-tile loader. The map stays the HashMap
	 * set here, and the following save leaves the file byte for byte as it was.
	 */
	@Test
	public void classesOutsideTheWhitelistAreRefused() throws Exception {
		tick();
		File st = mod_ThaumCraft.getSpecialTileSaveFile();
		write(st, new java.util.TreeMap());
		byte[] saved = Files.readAllBytes(st.toPath());
		mod_ThaumCraft.loadedSpecialTiles = false;
		mod_ThaumCraft.SpecialTileHM = new HashMap();
		mod_ThaumCraft.LoadSpecialTileData();
		assertTrue(mod_ThaumCraft.SpecialTileHM instanceof HashMap);
		mod_ThaumCraft.SaveSpecialTileData();
		assertArrayEquals(saved, Files.readAllBytes(st.toPath()));
	}

	/**
	 * Loading another world and ticking must replace SpecialTileHM, so the entry put in for the
	 * first world is gone.
	 */
	@Test
	public void worldChangeStartsFreshStores() {
		tick();
		mod_ThaumCraft.SpecialTileHM.put("x", "y");
		mc.loadWorld(new xd(new File(mc.F, "saves"), "Other", 9L, 0));
		tick();
		assertFalse(mod_ThaumCraft.SpecialTileHM.containsKey("x"));
	}

	/**
	 * Java serialization inside gzip, the layout the loader tests above expect the mod to read.
	 */
	private static void write(File file, Object o) throws Exception {
		try (ObjectOutputStream out = new ObjectOutputStream(new GZIPOutputStream(new FileOutputStream(file)))) {
			out.writeObject(o);
		}
	}

	/**
	 * mc.A.j is set to false before pausing. After the paused tick the mod records previousPause
	 * and the custom leaves' graphicsLevel reads false.
	 */
	@Test
	public void pauseSavesOnceAndSetsLeaves() {
		tick();
		mc.A.j = false;
		mc.pause(true);
		tick();
		assertTrue(mod.previousPause);
		assertFalse(((BlockCustomLeaves) mod_ThaumCraft.blockCustomLeaves).graphicsLevel);
		// Once the pause has been handled, Thaumcraft.au2 is expected in the world's save folder.
		mc.pause(false);
		assertTrue(new File(world.A().a(), "Thaumcraft.au2").exists());
	}

	/**
	 * A vis detector with damage 1, stomp boots in b[0] and the cruelty mask in b[3]. One tick
	 * should yield the codes {1, 2, -1, -1, 1} and take the nearby skeleton from 20 health to 19.
	 */
	@Test
	public void wornItemsGiveCodesAndStompBoots() throws Exception {
		player.inventory.a[0] = new aan(mod_ThaumCraft.itemVisDetector, 1, 1);
		player.inventory.b[0] = new aan(mod_ThaumCraft.itemBootsStomp, 1, 0);
		player.inventory.b[3] = new aan(mod_ThaumCraft.itemMaskCruelty, 1, 0);
		EntitySkeletonAlly victim = new EntitySkeletonAlly(world);
		victim.c(2.5, 64, 0.5, 0, 0);
		world.a(victim);
		tick();
		assertArrayEquals(new short[] { 1, 2, -1, -1, 1 }, mod_ThaumCraft.inventory);
		assertEquals(19, victim.health);
		tick();
		// The second tick draws the current aura's taint as text.
		assertTrue(mc.q.drawn.contains("Taint: " + mod_ThaumCraft.currentAura.taint));

		// Jumping in the air with jumpTicks 10 is expected to give a motionY within 0.3 of 0.8.
		player.movementInput.jump = true;
		player.jumpTicks = 10;
		player.onGround = false;
		tick();
		assertEquals(0.8, player.motionY, 0.3);
		// Sneaking while falling with fallDistance 5, then landing on the next tick, is expected
		// to cause an explosion of strength 2.0 and cost the boots one point of damage.
		player.onGround = false;
		player.movementInput.sneak = true;
		player.motionY = -1;
		player.fallDistance = 5;
		player.jumpTicks = 0;
		tick();
		player.onGround = true;
		tick();
		assertTrue(world.events.contains("explosion 2.0"));
		assertEquals(1, player.inventory.b[0].getDamage());
	}

	/**
	 * Across the three calls, one block and 12 faces in total reach the render counters.
	 */
	@Test
	public void apparatusBlocksAndCrystalsRender() {
		vl rb = new vl();
		world.d(1, 70, 1, mod_ThaumCraft.blockAppStone.bO, 0);
		assertTrue(mod.renderWorldBlock(rb, world, 1, 70, 1, mod_ThaumCraft.blockAppStone, mod_ThaumCraft.renderAppStoneID));
		mod.renderInvBlock(rb, mod_ThaumCraft.blockAppWood, 0, mod_ThaumCraft.renderAppWoodID);
		mod.renderInvBlock(rb, mod_ThaumCraft.blockOreCrystals, 0, mod_ThaumCraft.renderCrystalsID);
		assertEquals(1, rb.blocksDrawn);
		assertEquals(12, rb.facesDrawn);
	}

	/**
	 * Using the wand at 3, 63, 3 makes the second loaded entity, after the player, a skeleton
	 * ally, and wand.i() then reads 1.
	 */
	@Test
	public void boneWandRaisesAnAlly() {
		aan wand = new aan(mod_ThaumCraft.itemWandBone, 1, 0);
		assertTrue(wand.getItem() instanceof yr && ((yr) wand.getItem()).a(wand, player, world, 3, 63, 3, 1));
		assertTrue(world.loadedEntityList.get(1) instanceof EntitySkeletonAlly);
		assertEquals(1, wand.i());
	}

	/**
	 * One using tick, then 12 effect ticks: the victim ahead must be both hurt and burning, and
	 * wand.i() reads 1.
	 */
	@Test
	public void fireWandScorchesWhatIsInFront() {
		EntitySkeletonAlly victim = new EntitySkeletonAlly(world);
		victim.c(0.5, 63, 2.5, 0, 0);
		world.a(victim);
		aan wand = new aan(mod_ThaumCraft.itemWandFire, 1, 0);
		mod_ThaumCraft.itemWandFire.onUsingItemTick(wand, player, 1);
		for (int i = 0; i < 12; i++) mc.j.tick();
		assertTrue(victim.health < 20 && victim.fire > 0);
		assertEquals(1, wand.i());
	}

	/**
	 * The victim six blocks out along z, in line with the player, is expected to drop from 20
	 * health to 15.
	 */
	@Test
	public void lightningWandStrikesThePointedEntity() {
		EntitySkeletonAlly victim = new EntitySkeletonAlly(world);
		victim.c(0.5, 63, 6.5, 0, 0);
		world.a(victim);
		mod_ThaumCraft.itemWandLightning.a(new aan(mod_ThaumCraft.itemWandLightning, 1, 0), world, player);
		assertEquals(15, victim.health);
	}

	/**
	 * On a seal with runes {0, 1, 2}, the wand sets the last rune to -1 and delay to 60, leaving
	 * one special-tile entry.
	 */
	@Test
	public void reversalWandTakesBackRunesUpgradesAndTrunks() {
		tick();
		TileSeal seal = new TileSeal();
		seal.runes = new byte[] { 0, 1, 2 };
		world.d(4, 64, 4, mod_ThaumCraft.blockAppStone.bO, 0);
		world.setBlockTileEntity(4, 64, 4, seal);
		aan wand = new aan(mod_ThaumCraft.itemWandReversal, 1, 0);
		assertTrue(mod_ThaumCraft.itemWandReversal.onItemUseFirst(wand, player, world, 4, 64, 4, 1));
		assertEquals(-1, seal.runes[2]);
		assertEquals(60, seal.delay);
		assertEquals(1, mod_ThaumCraft.SpecialTileHM.size());

		// On a crucible, upgrade slot 1 goes from 3 back to -1.
		TileCrucible crucible = new TileCrucible();
		crucible.upgrades[1] = 3;
		world.setBlockTileEntity(5, 64, 5, crucible);
		assertTrue(mod_ThaumCraft.itemWandReversal.onItemUseFirst(wand, player, world, 5, 64, 5, 1));
		assertEquals(-1, crucible.upgrades[1]);

		// Used on a trunk entity, the wand marks it dead.
		EntityTravelingTrunk trunk = new EntityTravelingTrunk(world);
		world.a(trunk);
		mod_ThaumCraft.itemWandReversal.a(wand, trunk);
		assertTrue(trunk.dead);
	}

	/**
	 * The tool steps a seal's orientation from 0 to 1. On an empty crucible it returns false. Once
	 * the crucible holds crystals it returns true, and an fq joins the world as the second entity.
	 */
	@Test
	public void toolRotatesAndEmptiesCrucibles() {
		TileSeal seal = new TileSeal();
		world.setBlockTileEntity(1, 64, 1, seal);
		aan tool = new aan(mod_ThaumCraft.itemTool, 1, 0);
		assertTrue(mod_ThaumCraft.itemTool.onItemUseFirst(tool, player, world, 1, 64, 1, 1));
		assertEquals(1, seal.orientation);
		TileCrucible crucible = new TileCrucible();
		world.setBlockTileEntity(2, 64, 2, crucible);
		assertFalse(mod_ThaumCraft.itemTool.onItemUseFirst(tool, player, world, 2, 64, 2, 1));
		crucible.contents.add(new aan(mod_ThaumCraft.itemCrystals, 1, 0));
		assertTrue(mod_ThaumCraft.itemTool.onItemUseFirst(tool, player, world, 2, 64, 2, 1));
		assertTrue(world.loadedEntityList.get(1) instanceof fq);
	}

	/**
	 * After 20 updates the constructor's first two arguments are expected back at the spot:
	 * world.a reads 1 and world.e reads 2.
	 */
	@Test
	public void voidHoleRestoresTheOldBlock() {
		world.d(3, 60, 3, 0, 0);
		world.setBlockTileEntity(3, 60, 3, new TileVoidHole(1, 2, 0, 1));
		for (int i = 0; i < 20; i++) world.updateEntities();
		assertEquals(1, world.a(3, 60, 3));
		assertEquals(2, world.e(3, 60, 3));
	}

	/**
	 * Combinations are ordered: 1, 2, 3 survives the NBT round trip, but 3, 2, 1 is not known.
	 */
	@Test
	public void sealDataRemembersCombinations() {
		SealData data = new SealData("seals");
		data.addCombination((byte) 1, (byte) 2, (byte) 3);
		TagCompound tag = new TagCompound();
		data.writeToNBT(tag);
		SealData read = new SealData("seals");
		read.readFromNBT(tag);
		assertTrue(read.knownCombination((byte) 1, (byte) 2, (byte) 3));
		assertFalse(read.knownCombination((byte) 3, (byte) 2, (byte) 1));
	}

	/**
	 * Taking 2 from a stack of 5 in slot 4 gives a stack whose a is 2 and leaves 3 behind.
	 */
	@Test
	public void voidInterfaceSlot() {
		TileVoidInterface tile = new TileVoidInterface();
		SlotVoidInterface slot = new SlotVoidInterface(tile, 4, 0, 0);
		slot.putStack(new aan(mod_ThaumCraft.itemCrystals, 5, 0));
		assertEquals(2, ((aan) slot.decrStackSize(2)).a);
		assertEquals(3, ((aan) slot.getStack()).a);
	}

	/**
	 * Discovery items with damage 0, 1 and 2 each open a screen, which is then called through
	 * mc.s.a. The result is three research entries, and the text "40 Vis", "3/3" and "Thaumic
	 * Tool" is drawn.
	 */
	@Test
	public void discoveryOpensTheProjectPage() {
		tick();
		for (int project = 0; project < 3; project++) {
			mod_ThaumCraft.itemDiscovery.a(new aan(mod_ThaumCraft.itemDiscovery, 1, project), world, player);
			mc.s.a(0, 0, 0);
		}
		assertEquals(3, mod_ThaumCraft.Research.size());
		assertTrue(mc.q.drawn.contains("40 Vis"));
		assertTrue(mc.q.drawn.contains("3/3"));
		assertTrue(mc.q.drawn.contains("Thaumic Tool"));
	}

	/**
	 * The carpet draws its first tassel once and leaves GL11.depth at 0, so pushes and pops
	 * balance. The brain only has to render without throwing after its setup call.
	 */
	@Test
	public void modelsDrawTheirParts() {
		ModelCarpet carpet = new ModelCarpet();
		carpet.render();
		assertEquals(1, carpet.carpetTassle[0].timesDrawn);
		assertEquals(0, org.lwjgl.opengl.GL11.depth);
		ModelBrain brain = new ModelBrain();
		brain.a(player, 0, 0, 0, 0, 0, 0.0625F);
		brain.render();
	}
}

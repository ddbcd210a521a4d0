/* Stands in for the host: the start. It does ModLoader's part: a game folder whose mods/ holds the
 * built mod zip, a world and a player, the mod constructed and loaded, chunks generated, ticks run,
 * and what came out printed. Arguments: the game folder and the mod zip. */
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;

import unnamed.ModLoader;
import unnamed.mod_ThaumCraft;
import unnamed.vq;
import unnamed.xd;

public class Start {
	public static void main(String[] args) throws Exception {
		File game = new File(args.length > 0 ? args[0] : "target/game");
		File zip = new File(args.length > 1 ? args[1] : "target/thaumcraft-2.1.3b.zip");
		new File(game, "mods").mkdirs();
		new File(game, "resources/newsound").mkdirs();
		Files.copy(zip.toPath(), new File(game, "mods/" + zip.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);

		Minecraft mc = new Minecraft(game);
		xd world = new xd(new File(game, "saves"), "New World", 42L, 0);
		mc.loadWorld(world);
		mc.h = new vq(world);
		mc.h.c(8.5, 64.62, 8.5, 0, 0);
		world.a(mc.h);

		mod_ThaumCraft mod = new mod_ThaumCraft();
		mod.load();
		Map renderers = new HashMap();
		mod.addRenderer(renderers);
		mod.registerAnimation(mc);
		System.out.println("Fuel of the mod's wood: " + mod.addFuel(mod_ThaumCraft.blockCustomWood.bO, 0));
		for (int cx = -2; cx <= 2; cx++)
			for (int cz = -2; cz <= 2; cz++)
				mod.generateSurface(world, new Random(cx * 31L + cz), cx * 16, cz * 16);
		for (int i = 0; i < 40; i++) {
			ModLoader.tick(0.0F, mc);
			world.updateEntities();
			mc.p.updateDynamicTextures();
		}
		mc.pause(true);
		ModLoader.tick(0.0F, mc);

		System.out.println("Version " + mod.getVersion() + ", priorities " + mod.getPriorities());
		System.out.println("Hooks: " + ModLoader.inGameHooks.size() + " in game, " + ModLoader.inGUIHooks.size() + " in GUI");
		System.out.println("Block model ids: " + mod_ThaumCraft.renderAppWoodID + " to " + mod_ThaumCraft.renderCrystalsID);
		System.out.println("Renderers: " + renderers.size());
		System.out.println("Sounds registered: " + mc.sounds.size());
		System.out.println("Auras: " + mod_ThaumCraft.AuraHM.size() + ", special tiles: " + mod_ThaumCraft.SpecialTileHM.size());
		System.out.println("Save files: " + String.join(", ", world.A().a().list()));
	}
}

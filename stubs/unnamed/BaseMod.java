/* Stands in for the host (ModLoader): the base of every mod, with ModLoader's default answers. */
package unnamed;

import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;

public abstract class BaseMod {
	public abstract String getVersion();

	public abstract void load();

	public int addFuel(int id, int metadata) { return 0; }

	public void addRenderer(Map map) { }

	public void registerAnimation(Minecraft minecraft) { }

	public void generateSurface(xd world, Random random, int x, int z) { }

	public void generateNether(xd world, Random random, int x, int z) { }

	public boolean onTickInGame(float partialTicks, Minecraft mc) { return false; }

	public boolean onTickInGUI(float partialTicks, Minecraft mc, vp screen) { return false; }

	public void renderInvBlock(vl renderBlocks, pb block, int metadata, int renderType) { }

	public boolean renderWorldBlock(vl renderBlocks, ali blockAccess, int x, int y, int z, pb block, int renderType) {
		return false;
	}

	public String getPriorities() { return ""; }
}

/*
 * A world listener kept beside the host's: it is handed the world whenever the player's
 * dimension changes.
 */
package thaumcraft;

import net.minecraft.client.Minecraft;

import unnamed.aaw;
import unnamed.xd;

public class RenderGlobalFake {
	public final Minecraft mc;
	public final aaw renderEngine;
	public xd world;

	public RenderGlobalFake(Minecraft mc, aaw renderEngine) {
		this.mc = mc;
		this.renderEngine = renderEngine;
	}

	public void a(xd world) {
		this.world = world;
	}
}

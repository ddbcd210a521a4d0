/* Stands in for the host (Forge client): preloads a texture into the texture engine. */
package forge;

import net.minecraft.client.Minecraft;

public class MinecraftForgeClient {
	public static void preloadTexture(String path) {
		Minecraft.theMinecraft.p.b(path);
	}
}

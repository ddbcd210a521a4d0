/*
 * Draws the wisp.
 */
package thaumcraft.world;

import unnamed.Render;

public class EntityWispRenderer extends Render {
}

/*
 * Draws the tainted creeper.
 */
package thaumcraft.world;

import unnamed.Render;

public class EntityTaintCreeperRenderer extends Render {
}

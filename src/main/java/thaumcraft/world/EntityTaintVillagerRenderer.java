/*
 * Draws the tainted villager.
 */
package thaumcraft.world;

import unnamed.Render;

public class EntityTaintVillagerRenderer extends Render {
}

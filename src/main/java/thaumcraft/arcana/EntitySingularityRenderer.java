/*
 * Draws the singularity.
 */
package thaumcraft.arcana;

import unnamed.Render;

public class EntitySingularityRenderer extends Render {
}

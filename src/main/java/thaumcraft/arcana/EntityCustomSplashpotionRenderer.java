/*
 * Draws the thrown potion.
 */
package thaumcraft.arcana;

import unnamed.Render;

public class EntityCustomSplashpotionRenderer extends Render {
}

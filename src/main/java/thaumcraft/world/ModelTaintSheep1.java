/*
 * The tainted sheep's fleece model.
 */
package thaumcraft.world;

import unnamed.ho;

public class ModelTaintSheep1 extends ho {
}

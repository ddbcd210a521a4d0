/*
 * The tainted sheep's body model.
 */
package thaumcraft.world;

import unnamed.ho;

public class ModelTaintSheep2 extends ho {
}

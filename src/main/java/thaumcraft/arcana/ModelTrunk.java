/*
 * The traveling trunk's model.
 */
package thaumcraft.arcana;

import unnamed.ho;

public class ModelTrunk extends ho {
}

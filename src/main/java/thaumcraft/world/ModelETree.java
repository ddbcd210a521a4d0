/*
 * The tainted tree's model, of a size.
 */
package thaumcraft.world;

import unnamed.ho;

public class ModelETree extends ho {
	public final int size;

	public ModelETree(int size) {
		this.size = size;
	}
}

/*
 * The aura of one chunk, keyed in mod_ThaumCraft.AuraHM by chunk x, chunk z and dimension.
 */
package thaumcraft;

import java.io.Serializable;

public class SIAuraChunk implements Serializable {
	private static final long serialVersionUID = 1L;
	public int x;
	public int z;
	public int dimension;
	public short vis;
	public short taint;
	public short previousVis;
	public short previousTaint;
	public short goodVibes;
	public short badVibes;
	public short boost;
	public boolean updated;
}

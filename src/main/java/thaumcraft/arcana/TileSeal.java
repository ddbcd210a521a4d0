/*
 * A seal of up to three runes (-1 is empty) that works after a delay and faces one of six ways.
 */
package thaumcraft.arcana;

import thaumcraft.api.IRotatable;

import unnamed.kw;

public class TileSeal extends kw implements IRotatable {
	public byte[] runes = { -1, -1, -1 };
	public int delay;
	public int orientation;

	public boolean rotate() {
		orientation = (orientation + 1) % 6;
		return true;
	}

	public void n_() {
		if (delay > 0) delay--;
	}
}

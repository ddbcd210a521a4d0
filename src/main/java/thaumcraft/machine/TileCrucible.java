/*
 * The crucible: the items put in it, and two upgrade slots.
 */
package thaumcraft.machine;

import java.util.ArrayList;
import java.util.List;

import thaumcraft.api.IUpgradable;

import unnamed.aan;
import unnamed.fq;
import unnamed.kw;
import unnamed.yw;

public class TileCrucible extends kw implements IUpgradable {
	public List<aan> contents = new ArrayList<aan>();
	public byte[] upgrades = { -1, -1 };

	/** Throws every item in it toward the player; false when empty. */
	public boolean ejectContents(yw player) {
		if (contents.isEmpty()) return false;
		for (aan stack : contents) {
			fq item = new fq(i, j + 0.5, k + 1.0, l + 0.5, stack);
			item.r = (player.o - item.o) * 0.1;
			item.s = (player.p - item.p) * 0.1;
			item.t = (player.q - item.q) * 0.1;
			i.a(item);
		}
		contents.clear();
		return true;
	}

	public byte[] getUpgrades() {
		return upgrades;
	}
}

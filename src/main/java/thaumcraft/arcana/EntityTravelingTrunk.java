/*
 * A trunk that follows its owner, with one upgrade slot.
 */
package thaumcraft.arcana;

import thaumcraft.api.IUpgradable;

import unnamed.acq;
import unnamed.xd;

public class EntityTravelingTrunk extends acq implements IUpgradable {
	public byte[] upgrades = { -1 };

	public EntityTravelingTrunk(xd world) {
		super(world);
	}

	public byte[] getUpgrades() {
		return upgrades;
	}
}

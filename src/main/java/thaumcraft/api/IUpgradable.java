/*
 * A tile or entity holding upgrades; -1 marks an empty upgrade slot.
 */
package thaumcraft.api;

public interface IUpgradable {
	byte[] getUpgrades();

	default int getUpgradeLimit() {
		return getUpgrades().length;
	}

	/** Takes the upgrade out of a slot; true when there was one. */
	default boolean clearUpgrade(int index) {
		if (getUpgrades()[index] == -1) return false;
		getUpgrades()[index] = -1;
		return true;
	}
}

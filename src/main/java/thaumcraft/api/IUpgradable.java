/*
 * A tile or entity holding upgrades; -1 marks an empty upgrade slot.
 */
package thaumcraft.api;

public interface IUpgradable {
	byte[] getUpgrades();

	int getUpgradeLimit();

	/** Takes the upgrade out of a slot; true when there was one. */
	boolean clearUpgrade(int index);
}

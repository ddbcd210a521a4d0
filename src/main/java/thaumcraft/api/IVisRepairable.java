/*
 * An item that vis can repair, at this cost per point of damage.
 */
package thaumcraft.api;

public interface IVisRepairable {
	float visRepairCost();
}

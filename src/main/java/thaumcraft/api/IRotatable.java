/*
 * A tile that the tool turns; true when it turned.
 */
package thaumcraft.api;

public interface IRotatable {
	boolean rotate();
}

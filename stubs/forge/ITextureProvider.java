/* Stands in for the host (Forge): an item or block that names its own texture sheet. */
package forge;

public interface ITextureProvider {
	String getTextureFile();
}

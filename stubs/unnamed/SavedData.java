/* Stands in for the host: data saved with the world under a name. */
package unnamed;

public abstract class SavedData {
	public final String name;
	public boolean dirty;

	public SavedData(String name) {
		this.name = name;
	}

	public abstract void readFromNBT(TagCompound tag);

	public abstract void writeToNBT(TagCompound tag);

	public void markDirty() {
		dirty = true;
	}
}

/* Stands in for the host: a tool material. */
package unnamed;

public class uk {
	public final String name;
	public final int harvestLevel, maxUses;

	public uk(String name, int harvestLevel, int maxUses) {
		this.name = name;
		this.harvestLevel = harvestLevel;
		this.maxUses = maxUses;
	}
}

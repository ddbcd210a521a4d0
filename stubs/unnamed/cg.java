/* Stands in for the host: an armor material. */
package unnamed;

public class cg {
	public final String name;
	public final int durability;
	public final int[] reduction;

	public cg(String name, int durability, int[] reduction) {
		this.name = name;
		this.durability = durability;
		this.reduction = reduction;
	}
}

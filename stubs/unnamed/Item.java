/* Stands in for the host: an item under its readable name; yr is the same item. */
package unnamed;

public class Item {
	public int id;
	public int maxDamage;
}

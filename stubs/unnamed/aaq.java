/* Stands in for the host: item rarities. */
package unnamed;

public class aaq {
	public static final aaq a = new aaq(), e = new aaq();
}

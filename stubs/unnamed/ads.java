/* Stands in for the host: the slime model. */
package unnamed;

public class ads extends ho {
	public ads(int size) { }
}

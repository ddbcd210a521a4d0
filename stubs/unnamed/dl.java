/* Stands in for the host: the pig model. */
package unnamed;

public class dl extends ho {
}

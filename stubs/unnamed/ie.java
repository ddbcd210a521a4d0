/* Stands in for the host: the skeleton model. */
package unnamed;

public class ie extends ho {
}

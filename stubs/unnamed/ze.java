/* Stands in for the host: the cow model. */
package unnamed;

public class ze extends ho {
}

/* Stands in for the host: the chicken model. */
package unnamed;

public class ahp extends ho {
}

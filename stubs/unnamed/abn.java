/* Stands in for the host: a potion. */
package unnamed;

public class abn {
}

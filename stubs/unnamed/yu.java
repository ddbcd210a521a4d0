/* Stands in for the host: an item stack of the screen code. */
package unnamed;

public class yu {
}

/* Stands in for the host (Forge): a fog render event. */
package unnamed;

public class FogEvent {
}

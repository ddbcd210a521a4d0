/* Stands in for the host: the player of this client. */
package unnamed;

public class vq extends ClientPlayer {
	public vq(xd world) {
		super(world);
	}
}

/* Stands in for the host: the biped renderer. */
package unnamed;

public class tg extends RenderLiving {
	public tg(ie model, float shadowSize) {
		super(model, shadowSize);
	}
}

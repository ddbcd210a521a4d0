/* Stands in for the host: the particle effects, ticked with the world. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EffectRenderer {
	public List<nn> effects = new ArrayList<nn>();

	public void a(nn effect) {
		effects.add(effect);
	}

	public void tick() {
		for (nn e : new ArrayList<nn>(effects)) e.onUpdate();
		effects.removeIf(e -> e.dead);
	}
}

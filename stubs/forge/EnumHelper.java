/* Stands in for the host (Forge): adds tool and armor materials. */
package forge;

import unnamed.cg;
import unnamed.uk;

public class EnumHelper {
	public static uk addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, int damage, int enchantability) {
		return new uk(name, harvestLevel, maxUses);
	}

	public static cg addArmorMaterial(String name, int durability, int[] reduction, int enchantability) {
		return new cg(name, durability, reduction);
	}
}

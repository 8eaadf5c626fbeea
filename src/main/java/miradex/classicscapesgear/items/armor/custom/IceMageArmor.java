/*
 * Creates one ice mage armor piece and hands CSGArmor the attribute result that
 * configuredAttributes builds from the type and the ice mage getters.
 */
package miradex.classicscapesgear.items.armor.custom;

import miradex.classicscapesgear.configs.ModConfigs;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_6880;

/**
 * An ice mage armor piece whose attributes come from its entry in ModConfigs.Armors.
 */
public class IceMageArmor extends CSGArmor {
    public IceMageArmor(class_1792.class_1793 settings, class_6880<class_1741> material, class_1738.class_8051 type) {
        // The getters follow the shared order of helmet, chestplate, leggings, boots, and are
        // called only when configuredAttributes invokes them.
        super(settings, material, type, configuredAttributes(type, ModConfigs.Armors::getIceMageHelmetAttributes,
                ModConfigs.Armors::getIceMageChestplateAttributes, ModConfigs.Armors::getIceMageLeggingsAttributes,
                ModConfigs.Armors::getIceMageBootsAttributes));
    }
}

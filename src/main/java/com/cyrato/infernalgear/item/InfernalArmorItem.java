package com.cyrato.infernalgear.item;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_8051;

/**
 * Armor item bound to InfernalArmorMaterials.INFERNAL for the given equipment type.
 */
public final class InfernalArmorItem extends class_1792 {
    public InfernalArmorItem(class_8051 type, class_1792.class_1793 settings) {
        super(settings.method_66332(InfernalArmorMaterials.INFERNAL, type));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }
}

package com.cyrato.infernalgear.item;

import com.cyrato.infernalgear.InfernalGear;

import java.util.Map;

import net.minecraft.class_10191;
import net.minecraft.class_10394;
import net.minecraft.class_1740;
import net.minecraft.class_1741;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_8051;

public final class InfernalArmorMaterials {
    public static final class_5321<class_10394> INFERNAL_ASSET = class_5321.method_29179(
            class_10191.field_55214,
            InfernalGear.id("infernal")
    );

    /**
     * One armor material shared by all four armor pieces. The map has an entry for each of the four
     * equipment types that InfernalItems uses, and it refers to INFERNAL_ASSET.
     */
    public static final class_1741 INFERNAL = new class_1741(
            120,
            Map.of(
                    class_8051.field_41934, 4,
                    class_8051.field_41935, 10,
                    class_8051.field_41936, 8,
                    class_8051.field_41937, 5
            ),
            22,
            class_3417.field_21866,
            4.0F,
            0.4F,
            class_1740.field_21977.comp_2301(),
            INFERNAL_ASSET
    );

    private InfernalArmorMaterials() {
    }
}

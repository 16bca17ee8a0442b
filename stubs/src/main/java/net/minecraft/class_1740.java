// Stand-in for Minecraft's ArmorMaterials.
package net.minecraft;

import java.util.Map;

public final class class_1740 {
    /**
     * Defense is empty here, unlike the game's.
     */
    public static final class_1741 field_21977 = new class_1741(37, Map.of(), 15, class_3417.field_21866, 3.0F, 0.1F,
            new class_6862<>(class_2960.minecraft("repairs_netherite_armor")),
            class_5321.method_29179(class_10191.field_55214, class_2960.minecraft("netherite")));
}

// Stand-in for Minecraft's Enchantments.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1893 {
    /**
     * Stub-only list, filled by key() in declaration order; declared first so it exists before
     * those calls.
     */
    static final List<class_5321<class_1887>> ALL = new ArrayList<>();
    public static final class_5321<class_1887>
            field_9111 = key("protection"),
            field_9119 = key("unbreaking"),
            field_9101 = key("mending"),
            field_9109 = key("vanishing_curse"),
            field_9127 = key("respiration"),
            field_9105 = key("aqua_affinity"),
            field_9129 = key("feather_falling"),
            field_23071 = key("soul_speed"),
            field_9128 = key("depth_strider"),
            field_38223 = key("swift_sneak"),
            field_9118 = key("sharpness"),
            field_9110 = key("looting"),
            field_9115 = key("sweeping_edge"),
            field_9124 = key("fire_aspect"),
            field_9131 = key("efficiency"),
            field_9130 = key("fortune"),
            field_63420 = key("lunge");
    private static class_5321<class_1887> key(String name) {
        class_5321<class_1887> key = class_5321.method_29179(class_7924.field_41265, class_2960.minecraft(name));
        ALL.add(key);
        return key;
    }
}

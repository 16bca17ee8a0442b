// Stand-in for Minecraft's Enchantments: the keys the mod names, all listed in ALL.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1893 {
    static final List<class_5321<class_1887>> ALL = new ArrayList<>();
    public static final class_5321<class_1887> field_9111 = key("protection");
    public static final class_5321<class_1887> field_9119 = key("unbreaking");
    public static final class_5321<class_1887> field_9101 = key("mending");
    public static final class_5321<class_1887> field_9109 = key("vanishing_curse");
    public static final class_5321<class_1887> field_9127 = key("respiration");
    public static final class_5321<class_1887> field_9105 = key("aqua_affinity");
    public static final class_5321<class_1887> field_9129 = key("feather_falling");
    public static final class_5321<class_1887> field_23071 = key("soul_speed");
    public static final class_5321<class_1887> field_9128 = key("depth_strider");
    public static final class_5321<class_1887> field_38223 = key("swift_sneak");
    public static final class_5321<class_1887> field_9118 = key("sharpness");
    public static final class_5321<class_1887> field_9110 = key("looting");
    public static final class_5321<class_1887> field_9115 = key("sweeping_edge");
    public static final class_5321<class_1887> field_9124 = key("fire_aspect");
    public static final class_5321<class_1887> field_9131 = key("efficiency");
    public static final class_5321<class_1887> field_9130 = key("fortune");
    public static final class_5321<class_1887> field_63420 = key("lunge");

    private static class_5321<class_1887> key(String name) {
        class_5321<class_1887> key = class_5321.method_29179(class_7924.field_41265, class_2960.minecraft(name));
        ALL.add(key);
        return key;
    }
}

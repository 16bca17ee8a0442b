// Stand-in for Minecraft's ItemGroups.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<class_1761> field_40202 = class_5321.method_29179(class_7924.root("item_group"), class_2960.minecraft("combat"));
    public static final class_5321<class_1761> field_41060 = class_5321.method_29179(class_7924.root("item_group"), class_2960.minecraft("tools"));
}

// Stand-in for Minecraft's DamageTypes.
package net.minecraft;

public final class class_8111 {
    public static final class_5321<?> field_42338 = new class_5321<>(class_2960.minecraft("damage_type"), class_2960.minecraft("lava"));
}

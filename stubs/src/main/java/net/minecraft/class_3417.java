// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public final class class_3417 {
    public static final class_6880<class_2960> field_21866 = new class_6880.class_6883<>(class_2960.minecraft("item.armor.equip_netherite"));
}

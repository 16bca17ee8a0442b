// Stand-in for Minecraft's BlockTags.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<?> field_33715 = new class_6862<>(class_2960.minecraft("mineable/pickaxe"));
}

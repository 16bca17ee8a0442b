// Stand-in for Minecraft's RegistryKeys.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = root("item");
    public static final class_5321<class_2378<class_1887>> field_41265 = root("enchantment");
    static <T> class_5321<class_2378<T>> root(String name) { return new class_5321<>(class_2960.minecraft("root"), class_2960.minecraft(name)); }
}

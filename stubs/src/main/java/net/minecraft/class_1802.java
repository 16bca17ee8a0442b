// Stand-in for Minecraft's Items.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8634 = register("ender_pearl");
    public static final class_1792 field_49098 = register("wind_charge");
    private static class_1792 register(String name) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.minecraft(name));
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(new class_1792.class_1793().method_63686(key)));
    }
}

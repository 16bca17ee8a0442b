// Stand-in for Minecraft's EquipmentAssetKeys.
package net.minecraft;

public final class class_10191 {
    public static final class_5321<class_2378<class_10394>> field_55214 = class_7924.root("equipment_asset");
}

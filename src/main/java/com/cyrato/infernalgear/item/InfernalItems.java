/*
 * Defines the mod's eight items, registers them and offers helpers that inspect or set up their
 * stacks. Each public item field registers its item while the class loads, under a key built from
 * its name, with the tool material declared first so the tool factories can read it. register()
 * then only adds the items to two creative groups, and calling it is what first loads the class.
 * The remaining methods test the worn armor slots, map a stack to the per-piece key that the armor
 * cap counts by, and write fixed enchantments and lore onto a stack of this gear.
 */
package com.cyrato.infernalgear.item;

import com.cyrato.infernalgear.InfernalGear;

import java.util.List;
import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_124;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8051;
import net.minecraft.class_9290;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.class_9886;

public final class InfernalItems {
    /**
     * Must be declared before the tool fields, because Java runs static initializers in textual
     * order and the tool factories read this field. The first and last components are copied from
     * netherite.
     */
    public static final class_9886 INFERNAL_TOOL_MATERIAL = new class_9886(
            class_9886.field_52590.comp_2930(),
            4096,
            14.0F,
            6.0F,
            22,
            class_9886.field_52590.comp_2935()
    );

    /**
     * The four armor items share InfernalArmorItem and differ only in the equipment type passed
     * in.
     */
    public static final class_1792 INFERNAL_HELMET = register("infernal_helmet", settings ->
            new InfernalArmorItem(class_8051.field_41934, settings));
    public static final class_1792 INFERNAL_CHESTPLATE = register("infernal_chestplate", settings ->
            new InfernalArmorItem(class_8051.field_41935, settings));
    public static final class_1792 INFERNAL_LEGGINGS = register("infernal_leggings", settings ->
            new InfernalArmorItem(class_8051.field_41936, settings));
    public static final class_1792 INFERNAL_BOOTS = register("infernal_boots", settings ->
            new InfernalArmorItem(class_8051.field_41937, settings));

    /**
     * The sword goes through the material's method_61662 with 10.0F and -2.2F, while the axe below
     * is a class_1743 given the material directly.
     */
    public static final class_1792 INFERNAL_SWORD = register("infernal_sword", settings ->
            new class_1792(INFERNAL_TOOL_MATERIAL.method_61662(settings, 10.0F, -2.2F)));
    public static final class_1792 INFERNAL_PICKAXE = register("infernal_pickaxe", settings ->
            new class_1792(INFERNAL_TOOL_MATERIAL.method_61663(settings, class_3481.field_33715, 5.0F, -2.6F, 0.0F)));
    public static final class_1792 INFERNAL_AXE = register("infernal_axe", settings ->
            new class_1743(INFERNAL_TOOL_MATERIAL, 12.0F, -2.9F, settings));
    /**
     * The spear passes its ten numbers straight to settings.method_75216 together with the shared
     * tool material.
     */
    public static final class_1792 INFERNAL_SPEAR = register("infernal_spear", settings ->
            new class_1792(settings.method_75216(INFERNAL_TOOL_MATERIAL, 1.15F, 1.2F, 0.4F, 2.5F, 7.0F, 5.5F, 5.1F, 9.75F, 4.6F)));

    private InfernalItems() {
    }

    public static void register() {
        // Seven items go into one group; the pickaxe is added to field_41060 on its own.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(INFERNAL_HELMET);
            entries.method_45421(INFERNAL_CHESTPLATE);
            entries.method_45421(INFERNAL_LEGGINGS);
            entries.method_45421(INFERNAL_BOOTS);
            entries.method_45421(INFERNAL_SWORD);
            entries.method_45421(INFERNAL_AXE);
            entries.method_45421(INFERNAL_SPEAR);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries ->
                entries.method_45421(INFERNAL_PICKAXE));
    }

    /**
     * settings(name) and register(name, ...) both build this key from the same name, so an item's
     * settings carry the key it is registered under.
     */
    private static class_5321<class_1792> key(String name) {
        return class_5321.method_29179(class_7924.field_41197, InfernalGear.id(name));
    }

    private static class_1792.class_1793 settings(String name) {
        return new class_1792.class_1793().method_63686(key(name)).method_24359();
    }

    /**
     * Applies the factory to fresh settings for name and registers the result in
     * class_7923.field_41178; the registered item is what the public field holds.
     */
    private static class_1792 register(String name, Function<class_1792.class_1793, class_1792> factory) {
        return class_2378.method_39197(class_7923.field_41178, key(name), factory.apply(settings(name)));
    }

    /**
     * Each of the four slots must hold its own matching piece; one missing piece fails the whole
     * check.
     */
    public static boolean hasFullInfernalArmor(class_1657 player) {
        return player.method_6118(class_1304.field_6169).method_31574(INFERNAL_HELMET)
                && player.method_6118(class_1304.field_6174).method_31574(INFERNAL_CHESTPLATE)
                && player.method_6118(class_1304.field_6172).method_31574(INFERNAL_LEGGINGS)
                && player.method_6118(class_1304.field_6166).method_31574(INFERNAL_BOOTS);
    }

    /**
     * Checks the same slot and item pairs as hasFullInfernalArmor, but one match is enough.
     */
    public static boolean isWearingAnyInfernalArmor(class_1657 player) {
        return player.method_6118(class_1304.field_6169).method_31574(INFERNAL_HELMET)
                || player.method_6118(class_1304.field_6174).method_31574(INFERNAL_CHESTPLATE)
                || player.method_6118(class_1304.field_6172).method_31574(INFERNAL_LEGGINGS)
                || player.method_6118(class_1304.field_6166).method_31574(INFERNAL_BOOTS);
    }

    /**
     * Gives the name the armor cap counts by; tools and all other stacks get the empty string,
     * which removeExtraArmorFromInventory skips.
     */
    public static String armorKey(class_1799 stack) {
        if (stack.method_31574(INFERNAL_HELMET)) {
            return "helmet";
        }
        if (stack.method_31574(INFERNAL_CHESTPLATE)) {
            return "chestplate";
        }
        if (stack.method_31574(INFERNAL_LEGGINGS)) {
            return "leggings";
        }
        if (stack.method_31574(INFERNAL_BOOTS)) {
            return "boots";
        }
        return "";
    }

    /**
     * True for the four armor items and the four tools.
     */
    public static boolean isInfernalGear(class_1799 stack) {
        return stack.method_31574(INFERNAL_HELMET)
                || stack.method_31574(INFERNAL_CHESTPLATE)
                || stack.method_31574(INFERNAL_LEGGINGS)
                || stack.method_31574(INFERNAL_BOOTS)
                || stack.method_31574(INFERNAL_SWORD)
                || stack.method_31574(INFERNAL_PICKAXE)
                || stack.method_31574(INFERNAL_AXE)
                || stack.method_31574(INFERNAL_SPEAR);
    }

    /**
     * Empty or non-Infernal stacks come back untouched; for gear the given stack is edited in
     * place and returned.
     */
    public static class_1799 withDefaultEnchantments(class_1799 stack, class_3222 player) {
        if (stack.method_7960() || !isInfernalGear(stack)) {
            return stack;
        }

        // The builder starts from class_9304.field_49385, not from the stack's own enchantments,
        // so what the stack had before is not merged into the set written below.
        class_9304.class_9305 enchantments = new class_9304.class_9305(class_9304.field_49385);
        // Enchantments are resolved through the registries of the player's world, so the player
        // must be in a world.
        class_2378<class_1887> lookup = player.method_51469().method_30349().method_30530(class_7924.field_41265);

        // Each branch is a separate if and a stack matches only one item, so armor gets these four
        // plus its piece's extras: a helmet ends with six entries, boots with seven, leggings with
        // five, a chestplate with four.
        if (stack.method_31574(INFERNAL_HELMET) || stack.method_31574(INFERNAL_CHESTPLATE)
                || stack.method_31574(INFERNAL_LEGGINGS) || stack.method_31574(INFERNAL_BOOTS)) {
            add(enchantments, lookup, class_1893.field_9111, 5);
            add(enchantments, lookup, class_1893.field_9119, 4);
            add(enchantments, lookup, class_1893.field_9101, 1);
            add(enchantments, lookup, class_1893.field_9109, 1);
        }
        if (stack.method_31574(INFERNAL_HELMET)) {
            add(enchantments, lookup, class_1893.field_9127, 4);
            add(enchantments, lookup, class_1893.field_9105, 2);
        }
        if (stack.method_31574(INFERNAL_BOOTS)) {
            add(enchantments, lookup, class_1893.field_9129, 5);
            add(enchantments, lookup, class_1893.field_23071, 4);
            add(enchantments, lookup, class_1893.field_9128, 4);
        }
        if (stack.method_31574(INFERNAL_LEGGINGS)) {
            add(enchantments, lookup, class_1893.field_38223, 4);
        }
        // The tool branches stand alone: the sword adds seven entries, the pickaxe five, the axe
        // five, the spear six.
        if (stack.method_31574(INFERNAL_SWORD)) {
            add(enchantments, lookup, class_1893.field_9118, 6);
            add(enchantments, lookup, class_1893.field_9110, 4);
            add(enchantments, lookup, class_1893.field_9115, 4);
            add(enchantments, lookup, class_1893.field_9124, 3);
            add(enchantments, lookup, class_1893.field_9119, 4);
            add(enchantments, lookup, class_1893.field_9101, 1);
            add(enchantments, lookup, class_1893.field_9109, 1);
        }
        if (stack.method_31574(INFERNAL_PICKAXE)) {
            add(enchantments, lookup, class_1893.field_9131, 6);
            add(enchantments, lookup, class_1893.field_9130, 4);
            add(enchantments, lookup, class_1893.field_9119, 4);
            add(enchantments, lookup, class_1893.field_9101, 1);
            add(enchantments, lookup, class_1893.field_9109, 1);
        }
        if (stack.method_31574(INFERNAL_AXE)) {
            add(enchantments, lookup, class_1893.field_9118, 6);
            add(enchantments, lookup, class_1893.field_9119, 4);
            add(enchantments, lookup, class_1893.field_9124, 3);
            add(enchantments, lookup, class_1893.field_9101, 1);
            add(enchantments, lookup, class_1893.field_9109, 1);
        }
        if (stack.method_31574(INFERNAL_SPEAR)) {
            add(enchantments, lookup, class_1893.field_63420, 4);
            add(enchantments, lookup, class_1893.field_9118, 6);
            add(enchantments, lookup, class_1893.field_9110, 4);
            add(enchantments, lookup, class_1893.field_9119, 4);
            add(enchantments, lookup, class_1893.field_9101, 1);
            add(enchantments, lookup, class_1893.field_9109, 1);
        }

        // Setting the component replaces the stack's enchantments with the built set.
        stack.method_57379(class_9334.field_49633, enchantments.method_57549());
        // Replaces any existing lore with these two lines.
        stack.method_57379(class_9334.field_49632, new class_9290(List.of(
                class_2561.method_43470("Forged from starfire and nether ruin.").method_27692(class_124.field_1079),
                class_2561.method_43470("Only three armor sets may ever exist.").method_27692(class_124.field_1065)
        )));
        return stack;
    }

    /**
     * Looks up the registry entry for the key and adds it to the builder at the given level.
     */
    private static void add(class_9304.class_9305 builder, class_2378<class_1887> lookup, class_5321<class_1887> enchantment, int level) {
        builder.method_57550(lookup.method_46747(enchantment), level);
    }
}

// Stand-in for Minecraft's ToolMaterial.
package net.minecraft;

public record class_9886(class_6862<?> comp_2930, int durability, float speed, float attackDamageBonus,
        int enchantmentValue, class_6862<class_1792> comp_2935) {
    public static final class_9886 field_52590 = new class_9886(new class_6862<>(class_2960.minecraft("incorrect_for_netherite_tool")),
            2031, 9.0F, 4.0F, 15, new class_6862<>(class_2960.minecraft("netherite_tool_materials")));
    /**
     * Both methods only cap stacks at one, while the game also sets durability and attributes.
     */
    public class_1792.class_1793 method_61662(class_1792.class_1793 settings, float attackDamage, float attackSpeed) { return settings.unstackable(); }
    public class_1792.class_1793 method_61663(class_1792.class_1793 settings, class_6862<?> effectiveBlocks,
            float attackDamage, float attackSpeed, float disableBlockingForSeconds) { return settings.unstackable(); }
}

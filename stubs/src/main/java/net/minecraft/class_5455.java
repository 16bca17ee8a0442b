// Stand-in for Minecraft's DynamicRegistryManager.
package net.minecraft;

import java.util.Map;

public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries;
    public class_5455() {
        class_2378<class_1887> enchantments = new class_2378<>();
        for (class_5321<class_1887> key : class_1893.ALL) { class_2378.method_39197(enchantments, key, new class_1887()); }
        // Only the enchantment registry exists here, so other keys throw.
        registries = Map.of(class_7924.field_41265, enchantments);
    }
    @SuppressWarnings("unchecked") public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        class_2378<E> registry = (class_2378<E>) registries.get(key);
        if (registry == null) { throw new IllegalStateException("Missing registry: " + key); }
        return registry;
    }
}

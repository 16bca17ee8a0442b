// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    public final class_1792 item;
    public int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();
    public class_1799(class_1792 item) { this(item, 1); }
    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }
    public boolean method_31574(class_1792 item) { return this.item == item; }
    public boolean method_7960() { return item == null || count <= 0; }
    /**
     * Read from the item here, while the game reads the stack's max-stack-size component.
     */
    public int method_7914() { return item.maxCount; }
    public boolean method_7942() {
        class_9304 enchantments = get(class_9334.field_49633);
        return enchantments != null && !enchantments.levels().isEmpty();
    }
    public boolean method_57826(class_9331<?> type) { return components.containsKey(type); }
    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }
    @SuppressWarnings("unchecked") public <T> T method_57379(class_9331<T> type, T value) { return (T) components.put(type, value); }
    @SuppressWarnings("unchecked") public <T> T get(class_9331<T> type) { return (T) components.get(type); }
}

// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    private final Map<class_5321<T>, class_6880.class_6883<T>> entries = new LinkedHashMap<>();
    /**
     * Registering a key again overwrites it here, while the game rejects duplicates.
     */
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.entries.put(key, new class_6880.class_6883<>(entry));
        return entry;
    }
    public class_6880.class_6883<T> method_46747(class_5321<T> key) {
        class_6880.class_6883<T> entry = entries.get(key);
        if (entry == null) { throw new IllegalStateException("Missing key in registry: " + key); }
        return entry;
    }
    public Set<class_5321<T>> keys() { return entries.keySet(); }
}

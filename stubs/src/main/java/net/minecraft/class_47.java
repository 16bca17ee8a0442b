// Stand-in for Minecraft's LootContext.
package net.minecraft;

import java.util.Map;

public class class_47 {
    private final Map<class_169<?>, Object> parameters;
    private final class_5819 random;
    public class_47(Map<class_169<?>, Object> parameters, class_5819 random) {
        this.parameters = parameters;
        this.random = random;
    }
    public boolean method_300(class_169<?> parameter) { return parameters.containsKey(parameter); }
    @SuppressWarnings("unchecked") public <T> T method_65013(class_169<T> parameter) { return (T) parameters.get(parameter); }
    public class_5819 method_294() { return random; }
}

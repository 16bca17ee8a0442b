// Stand-in for Minecraft's DamageSource.
package net.minecraft;

public class class_1282 {
    private final class_5321<?> type;
    public class_1282(class_5321<?> type) { this.type = type; }
    public boolean method_49708(class_5321<?> type) { return this.type.equals(type); }
}

// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    private final class_1937 world;
    public int fireTicks;
    public int field_6008;
    public class_1297(class_1937 world) { this.world = world; }
    public UUID method_5667() { return uuid; }
    public class_1937 method_73183() { return world; }
    public class_8109 method_48923() { return new class_8109(); }
    public void method_5639(float seconds) { fireTicks = Math.max(fireTicks, (int) (seconds * 20.0F)); }
    public void method_5646() { fireTicks = 0; }
    /**
     * Unlike the game's tick, this one only counts down these two timers.
     */
    public void tick() {
        field_6008 = Math.max(0, field_6008 - 1);
        fireTicks = Math.max(0, fireTicks - 1);
    }
}

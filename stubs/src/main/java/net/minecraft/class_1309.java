// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    public class_1799 mainHand = class_1799.field_8037;
    public class_1799 offHand = class_1799.field_8037;
    public float health = 20.0F;
    public float field_6253;
    public class_1309(class_1937 world) { super(world); }
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
        return true;
    }
    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : offHand; }
    public class_1799 method_6047() { return mainHand; }
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    protected void method_16080(class_3218 world) {}
    /**
     * Unlike the game, this stub applies no armor or other damage reduction, and on death it only
     * calls the drop method, with no death events.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (health <= 0.0F || !ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) { return false; }
        float dealt = amount;
        if (field_6008 > 10) {
            if (amount <= field_6253) { return false; }
            dealt = amount - field_6253;
        } else { field_6008 = 20; }
        field_6253 = amount;
        health -= dealt;
        ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(this, source, amount, dealt, false);
        if (health <= 0.0F) { method_16080(world); }
        return true;
    }
}

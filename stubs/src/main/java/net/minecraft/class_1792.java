// Stand-in for Minecraft's Item and its Settings.
package net.minecraft;

public class class_1792 implements class_1935 {
    final int maxCount;
    private final class_5321<class_1792> key;
    public class_1792(class_1793 settings) {
        maxCount = settings.maxCount;
        key = settings.key;
    }
    public class_1799 method_7854() { return new class_1799(this); }
    public boolean method_7886(class_1799 stack) { return stack.method_7942(); }
    @Override public String toString() { return key == null ? super.toString() : key.value().toString(); }
    public static class class_1793 {
        int maxCount = 64;
        class_5321<class_1792> key;
        class_1793 unstackable() {
            maxCount = 1;
            return this;
        }
        public class_1793 method_24359() { return this; }
        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }
        /**
         * Both material settings here only cap the stack at one, while the game also sets
         * durability, attributes and more.
         */
        public class_1793 method_66332(class_1741 material, class_8051 type) { return unstackable(); }
        public class_1793 method_75216(class_9886 material, float swingAnimationSeconds, float chargeDamageMultiplier,
                float chargeDelaySeconds, float maxDurationForDismountSeconds, float minSpeedForDismount,
                float maxDurationForChargeKnockbackInSeconds, float minSpeedForChargeKnockback,
                float maxDurationForChargeDamageInSeconds, float minRelativeSpeedForChargeDamage) { return unstackable(); }
    }
}

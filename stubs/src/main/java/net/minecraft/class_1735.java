// Stand-in for Minecraft's Slot.
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    private final int index;
    public class_1735(class_1263 inventory, int index) {
        field_7871 = inventory;
        this.index = index;
    }
    public class_1799 method_7677() { return field_7871.method_5438(index); }
    public boolean method_7674(class_1657 player) { return true; }
    public int method_34266() { return index; }
    public class_1799 method_7671(int amount) {
        class_1799 stack = method_7677();
        class_1799 taken = stack.method_7972();
        taken.count = Math.min(amount, stack.count);
        stack.count -= taken.count;
        if (stack.method_7960()) { field_7871.method_5447(index, class_1799.field_8037); }
        return taken;
    }
    /**
     * Empty here, while the game's Slot marks its inventory dirty when an item is taken.
     */
    public void method_7667(class_1657 player, class_1799 stack) {}
    public class_1799 take(class_1657 player) {
        if (!method_7674(player)) { return class_1799.field_8037; }
        class_1799 taken = method_7671(method_7677().count);
        method_7667(player, taken);
        return taken;
    }
}

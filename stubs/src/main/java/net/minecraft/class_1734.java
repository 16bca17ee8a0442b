// Stand-in for Minecraft's CraftingResultSlot.
package net.minecraft;

public class class_1734 extends class_1735 {
    private final class_1657 field_7868;
    public class_1734(class_1657 player, class_1263 inventory, int index) {
        super(inventory, index);
        field_7868 = player;
    }
    /**
     * Unlike the game's, both overrides just defer to Slot.
     */
    @Override public class_1799 method_7671(int amount) { return super.method_7671(amount); }
    @Override public void method_7667(class_1657 player, class_1799 stack) { super.method_7667(player, stack); }
}

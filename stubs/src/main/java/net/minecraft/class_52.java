// Stand-in for Minecraft's LootTable.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;

public class class_52 {
    private final List<class_1799> stacks;
    public class_52(List<class_1799> stacks) { this.stacks = stacks; }
    /**
     * Returns copies of all stacks every time, with no pools or randomness.
     */
    public List<class_1799> roll(class_47 context) {
        List<class_1799> drops = new ArrayList<>();
        for (class_1799 stack : stacks) { drops.add(stack.method_7972()); }
        LootTableEvents.MODIFY_DROPS.invoker().modifyLootTableDrops(new class_6880.class_6883<>(this), context, drops);
        return drops;
    }
}

// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1730 enderChest = new class_1730();
    private final class_1796 cooldowns = new class_1796();
    public final List<String> messages = new ArrayList<>();
    public final List<String> overlayMessages = new ArrayList<>();
    public final List<class_1799> dropped = new ArrayList<>();
    public class_1657(class_1937 world) { super(world); }
    public class_1661 method_31548() { return inventory; }
    public class_1730 method_7274() { return enderChest; }
    public class_1796 method_7357() { return cooldowns; }
    public void method_7353(class_2561 message, boolean overlay) { (overlay ? overlayMessages : messages).add(message.getString()); }
    /**
     * Unlike the game, no keepInventory rule or curse of vanishing is checked, and stacks are
     * collected in dropped instead of spawned in the world.
     */
    @Override protected void method_16080(class_3218 world) {
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            if (!inventory.method_5438(slot).method_7960()) { dropped.add(inventory.method_5438(slot)); }
            inventory.method_5447(slot, class_1799.field_8037);
        }
        dropped.addAll(equipment.values());
        equipment.clear();
    }
    public class_1269 useItem(class_1268 hand) { return UseItemCallback.EVENT.invoker().interact(this, method_73183(), hand); }
    public class_1269 attack(class_1297 target) { return AttackEntityCallback.EVENT.invoker().interact(this, method_73183(), class_1268.field_5808, target, null); }
}

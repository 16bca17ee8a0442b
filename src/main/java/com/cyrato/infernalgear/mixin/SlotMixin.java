/*
 * Guards method_7674 on every class_1735 for server players whose slot stack has a non-empty armor
 * key. A crafting-result slot (class_1734) is refused once InfernalGearState reports the key at
 * its cap. A slot in any container other than the player's own inventory or ender chest is emptied
 * and refused when the player already holds MAX_INFERNAL_ARMOR_PIECES_PER_SLOT matching slots.
 * Refusal sets the Boolean result to false and cancels; otherwise the original method decides. The
 * count helpers walk both player inventories comparing armor keys.
 */
package com.cyrato.infernalgear.mixin;

import com.cyrato.infernalgear.InfernalGear;
import com.cyrato.infernalgear.item.InfernalItems;
import com.cyrato.infernalgear.state.InfernalGearState;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1734;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1735.class)
public abstract class SlotMixin {
    @Shadow(remap = false)
    @Final
    public class_1263 field_7871;

    @Shadow(remap = false)
    public abstract class_1799 method_7677();

    @Inject(method = "method_7674", at = @At("HEAD"), cancellable = true, remap = false)
    private void infernalgear$blockPastArmorCap(class_1657 player, CallbackInfoReturnable<Boolean> cir) {
        if (player instanceof class_3222 serverPlayer) {
            String armorKey = InfernalItems.armorKey(this.method_7677());
            // An empty key returns before any check, leaving the original method to decide.
            if (armorKey.isEmpty()) {
                return;
            }
            // The server-wide cap is checked only when this slot is a crafting result. With a limit of
            // 3, a key already recorded 3 times is refused.
            if ((Object) this instanceof class_1734 && !InfernalGearState.get(serverPlayer.method_51469().method_8503()).canCraftArmorPiece(armorKey)) {
                serverPlayer.method_7353(class_2561.method_43470("The server limit for this Infernal Armor piece has been reached."), true);
                cir.setReturnValue(false);
                return;
            }
            // Taking from a foreign container while already holding enough of this piece deletes the extra copy
            if (this.field_7871 != serverPlayer.method_31548()
                && this.field_7871 != serverPlayer.method_7274()
                && countPlayerArmor(serverPlayer, armorKey) >= InfernalGear.MAX_INFERNAL_ARMOR_PIECES_PER_SLOT) {
                // Writes class_1799.field_8037 into this slot's index in its container, so the
                // copy is gone rather than left in place. For example, with a limit of 2 and two
                // matching slots already held, a third taken from a chest is deleted.
                this.field_7871.method_5447(((class_1735) (Object) this).method_34266(), class_1799.field_8037);
                serverPlayer.method_7353(class_2561.method_43470("Extra Infernal Armor was removed from storage."), true);
                cir.setReturnValue(false);
            }
        }
    }

    /**
     * Each matching slot counts as 1 whatever its stack size, across both the main inventory
     * and the ender chest.
     */
    private static int countPlayerArmor(class_3222 player, String armorKey) {
        return countInventory(player.method_31548(), armorKey) + countInventory(player.method_7274(), armorKey);
    }

    private static int countInventory(class_1263 inventory, String armorKey) {
        int count = 0;
        // Visits every index below method_5439, empty ones included; each match adds exactly 1.
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            count += matches(inventory.method_5438(slot), armorKey);
        }
        return count;
    }

    private static int matches(class_1799 stack, String armorKey) {
        // Stacks compare by key alone, so different stack sizes or other data with the same key
        // all count equally.
        return InfernalItems.armorKey(stack).equals(armorKey) ? 1 : 0;
    }
}

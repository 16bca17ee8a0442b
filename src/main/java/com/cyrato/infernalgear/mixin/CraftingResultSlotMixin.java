/*
 * For server players, records a crafted armor piece in the shared InfernalGearState tally at the
 * head of method_7667 and enchants that stack. When method_7671 returns, it also enchants the
 * returned stack. Both hooks pass each stack through InfernalItems.withDefaultEnchantments.
 */
package com.cyrato.infernalgear.mixin;

import com.cyrato.infernalgear.item.InfernalItems;
import com.cyrato.infernalgear.state.InfernalGearState;

import net.minecraft.class_1657;
import net.minecraft.class_1734;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1734.class)
public abstract class CraftingResultSlotMixin {
    @Shadow(remap = false)
    @Final
    private class_1657 field_7868;

    @Inject(method = "method_7667", at = @At("HEAD"), remap = false)
    private void infernalgear$recordCraft(class_1657 player, class_1799 stack, CallbackInfo ci) {
        // Only server players are counted and enchanted; any other player passes through
        // unchanged.
        if (player instanceof class_3222 serverPlayer) {
            String armorKey = InfernalItems.armorKey(stack);
            // An empty key skips the tally, but withDefaultEnchantments still runs on the stack
            // either way.
            if (!armorKey.isEmpty()) {
                InfernalGearState.get(serverPlayer.method_51469().method_8503()).recordArmorPieceCrafted(armorKey);
            }
            InfernalItems.withDefaultEnchantments(stack, serverPlayer);
        }
    }

    @Inject(method = "method_7671", at = @At("RETURN"), remap = false)
    private void infernalgear$enchantTakenStack(int amount, CallbackInfoReturnable<class_1799> cir) {
        // The shadowed field_7868 supplies the player here, because method_7671 receives only an
        // amount; for other players the returned stack is left unchanged.
        if (this.field_7868 instanceof class_3222 serverPlayer) {
            InfernalItems.withDefaultEnchantments(cir.getReturnValue(), serverPlayer);
        }
    }
}

package com.cyrato.infernalgear.mixin;

import com.cyrato.infernalgear.InfernalGear;
import com.cyrato.infernalgear.item.InfernalItems;

import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {
    /**
     * Runs at death before method_16080 drops the inventory and armor, while the worn armor can
     * still be read. Only the main inventory is cleared. It happens only if at least one
     * Infernal armor piece is worn at death.
     */
    @Inject(method = "method_16080", at = @At("HEAD"), remap = false)
    private void infernalgear$removeToolsOnDeath(class_3218 world, CallbackInfo ci) {
        if ((Object) this instanceof class_3222 player && InfernalItems.isWearingAnyInfernalArmor(player)) {
            InfernalGear.removeInfernalTools(player);
        }
    }
}

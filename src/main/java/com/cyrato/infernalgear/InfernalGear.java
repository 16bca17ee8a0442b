/*
 * Wires the mod's rules into server events after onInitialize registers the items. A handler at
 * the end of each server tick advances the shared serverTicks counter. For each online player it
 * sends pending cooldown bars, refreshes the full-set effect, and on one tick in 20 trims surplus
 * armor. Item-use callbacks turn ender pearl and wind charge uses into hard cooldowns, stored per
 * player as ready ticks in static maps that the tick handler reads later. Damage handlers cancel
 * or add lava damage depending on the full set, and a loot handler copies drops for kills made
 * with the Infernal sword.
 */
package com.cyrato.infernalgear;

import com.cyrato.infernalgear.item.InfernalItems;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_181;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8111;
import net.minecraft.class_9334;

public final class InfernalGear implements ModInitializer {
    public static final String MOD_ID = "infernalgear";
    /**
     * Cap per armor key, counted across the main inventory and the ender chest together.
     * A fourth helmet anywhere is cleared.
     */
    public static final int MAX_INFERNAL_ARMOR_PIECES_PER_SLOT = 3;
    /**
     * Both cooldowns are counted on serverTicks, not wall time; an ender pearl use blocks the next
     * one for 100 ticks.
     */
    public static final int ENDER_PEARL_COOLDOWN_TICKS = 100;
    public static final int WIND_CHARGE_COOLDOWN_TICKS = 20;
    public static final float LAVA_DAMAGE_MULTIPLIER = 2.0F;
    public static final boolean ENABLE_LOOT_MULTIPLIER = true;
    /**
     * With LOOT_MULTIPLIER at 2.5, each eligible drop gains one guaranteed copy and a second copy
     * with a 0.5 chance.
     */
    public static final float LOOT_MULTIPLIER = 2.5F;

    /**
     * Re-applied on every tick while the full set is worn, so the effect never runs down while
     * worn and lasts up to this many ticks after a piece comes off.
     */
    private static final int FULL_SET_FIRE_RESISTANCE_TICKS = 600;

    /**
     * Per player, the serverTicks value from which the next use is allowed; a missing entry reads
     * as 0, so a player's first use always passes.
     */
    private static final Map<UUID, Long> ENDER_PEARL_READY_TICK = new HashMap<>();
    private static final Map<UUID, Long> WIND_CHARGE_READY_TICK = new HashMap<>();
    /**
     * Holds the ids whose cooldown started during a use; the tick handler removes each id once and
     * sends the bar at that point.
     */
    private static final Set<UUID> PENDING_ENDER_PEARL_COOLDOWN = new HashSet<>();
    private static final Set<UUID> PENDING_WIND_CHARGE_COOLDOWN = new HashSet<>();
    /**
     * Counts END_SERVER_TICK runs; it is not saved, and like the maps it restarts with the
     * process.
     */
    private static long serverTicks;

    /**
     * Builds an identifier in the MOD_ID namespace; item keys and the armor asset key are made
     * with it.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        // Calling register loads InfernalItems, whose static fields register the items before any
        // handler that compares stacks against them is attached.
        InfernalItems.register();
        registerEvents();
    }

    private static void registerEvents() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Incremented before any player is handled, so every check in this tick and in later
            // use callbacks sees the new count.
            serverTicks++;
            for (class_3222 player : server.method_3760().method_14571()) {
                syncCooldownBars(player);
                if (InfernalItems.hasFullInfernalArmor(player)) {
                    player.method_6092(new class_1293(class_1294.field_5918, FULL_SET_FIRE_RESISTANCE_TICKS, 0, true, false, true));
                    player.method_5646();
                }
                // At the normal 20 ticks per second this scans inventories once a second rather
                // than on every tick.
                if (serverTicks % 20L == 0L) {
                    removeExtraInfernalArmor(player);
                }
            }
        });

        UseItemCallback.EVENT.register((player, world, hand) -> applyCooldowns(player, hand));
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Both checks run only on the server; the axe and the spear make the same
            // method_5639(8.0F) call on the target, and other items make none.
            if (!world.method_8608() && player.method_5998(hand).method_31574(InfernalItems.INFERNAL_AXE)) {
                entity.method_5639(8.0F);
            }
            if (!world.method_8608() && player.method_5998(hand).method_31574(InfernalItems.INFERNAL_SPEAR)) {
                entity.method_5639(8.0F);
            }
            // Returns the same field_5811 that applyCooldowns returns for unmatched items, so this
            // handler leaves the attack itself unchanged.
            return class_1269.field_5811;
        });

        // For lava damage, a full-set wearer takes no damage at all.
        // Returning false stops the damage before AFTER_DAMAGE runs.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (entity instanceof class_3222 player) {
                // Only the full set cancels lava damage; for anyone else the hit goes through and
                // AFTER_DAMAGE adds the surplus.
                if (source.method_49708(class_8111.field_42338) && InfernalItems.hasFullInfernalArmor(player)) {
                    player.method_5646();
                    return false;
                }
            }
            return true;
        });

        // Adds extra damage after the hit. Without the full set, lava
        // deals LAVA_DAMAGE_MULTIPLIER times the damage taken.
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamageTaken, damageTaken, blocked) -> {
            if (entity instanceof class_3222 player && source.method_49708(class_8111.field_42338)) {
                if (!InfernalItems.hasFullInfernalArmor(player) && damageTaken > 0.0F) {
                    // extra is damageTaken times (multiplier minus one): a 4.0 hit gives 4.0
                    // extra; a multiplier of 1.0 or less makes it zero or negative, and the check
                    // below then skips the call.
                    float extra = damageTaken * (LAVA_DAMAGE_MULTIPLIER - 1.0F);
                    if (extra > 0.0F) {
                        // Asked as the whole 8.0: the hurt cooldown that the hit just started deals only the
                        // part above 4.0, and the extra's own call asks 8.0 again, which it refuses.
                        player.method_64397(player.method_51469(), player.method_48923().method_48817(), damageTaken + extra);
                    }
                }
            }
        });

        // Runs only for a mob killed by a player holding the Infernal sword in the
        // main hand. Any missing context parameter skips it.
        LootTableEvents.MODIFY_DROPS.register((entry, context, drops) -> {
            // A disabled flag or an empty drop list ends the handler before any context lookups.
            if (!ENABLE_LOOT_MULTIPLIER || drops.isEmpty()) {
                return;
            }
            // Both context parameters must be present, since they are read without a fallback just
            // below.
            if (!context.method_300(class_181.field_1226) || !context.method_300(class_181.field_1230)) {
                return;
            }
            class_1297 killed = context.method_65013(class_181.field_1226);
            class_1297 attacker = context.method_65013(class_181.field_1230);
            if (!(killed instanceof class_1308) || !(attacker instanceof class_3222 player)) {
                return;
            }
            if (!player.method_6047().method_31574(InfernalItems.INFERNAL_SWORD)) {
                return;
            }

            // Splits the surplus into whole and fractional parts: 2.5 gives 1.5 extra, so
            // guaranteedCopies is 1 and chanceForExtraCopy is 0.5; Math.max keeps a multiplier
            // below 1 from giving negative copies.
            float extraMultiplier = Math.max(0.0F, LOOT_MULTIPLIER - 1.0F);
            int guaranteedCopies = (int) extraMultiplier;
            float chanceForExtraCopy = extraMultiplier - guaranteedCopies;
            // Iterates a snapshot, so copies added to drops are not visited again and the growing
            // list does not disturb the loop.
            for (class_1799 drop : List.copyOf(drops)) {
                if (isSafeToMultiply(drop)) {
                    for (int i = 0; i < guaranteedCopies; i++) {
                        drops.add(drop.method_7972());
                    }
                    // Draws one random float from the loot context per eligible stack, and only
                    // when the fraction is above zero.
                    if (chanceForExtraCopy > 0.0F && context.method_294().method_43057() < chanceForExtraCopy) {
                        drops.add(drop.method_7972());
                    }
                }
            }
        });
    }

    /**
     * Excludes empty stacks, stacks with a max count of 1, enchanted stacks and stacks carrying
     * a custom name.
     */
    private static boolean isSafeToMultiply(class_1799 stack) {
        return !stack.method_7960()
                && stack.method_7914() > 1
                && !stack.method_7942()
                && !stack.method_57826(class_9334.field_49631);
    }

    /**
     * Only the ender pearl and wind charge get a cooldown. Every other item, and any call on
     * the client, returns field_5811 without touching the maps.
     */
    private static class_1269 applyCooldowns(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (player.method_73183().method_8608()) {
            return class_1269.field_5811;
        }

        if (stack.method_31574(class_1802.field_8634)) {
            return applyHardCooldown(player, stack, ENDER_PEARL_READY_TICK, PENDING_ENDER_PEARL_COOLDOWN, ENDER_PEARL_COOLDOWN_TICKS);
        }

        if (stack.method_31574(class_1802.field_49098)) {
            return applyHardCooldown(player, stack, WIND_CHARGE_READY_TICK, PENDING_WIND_CHARGE_COOLDOWN, WIND_CHARGE_COOLDOWN_TICKS);
        }

        return class_1269.field_5811;
    }

    private static class_1269 applyHardCooldown(
            class_1657 player,
            class_1799 stack,
            Map<UUID, Long> readyTicks,
            Set<UUID> pendingCooldownBars,
            int cooldownTicks
    ) {
        UUID playerId = player.method_5667();
        // Example: a pearl used at tick 1000 stores 1100; a use at tick 1040 finds 1040 < 1100,
        // sets the bar to the 60 ticks left and returns field_5814 without moving the ready tick.
        long readyTick = readyTicks.getOrDefault(playerId, 0L);
        if (serverTicks < readyTick) {
            player.method_7357().method_62835(stack, (int) (readyTick - serverTicks));
            return class_1269.field_5814;
        }
        // An allowed use stamps the ready tick and queues the bar, which syncCooldownBar sends
        // from the tick handler.
        readyTicks.put(playerId, serverTicks + cooldownTicks);
        pendingCooldownBars.add(playerId);
        return class_1269.field_5811;
    }

    private static void syncCooldownBars(class_3222 player) {
        syncCooldownBar(player, ENDER_PEARL_READY_TICK, PENDING_ENDER_PEARL_COOLDOWN, class_1802.field_8634.method_7854());
        syncCooldownBar(player, WIND_CHARGE_READY_TICK, PENDING_WIND_CHARGE_COOLDOWN, class_1802.field_49098.method_7854());
    }

    private static void syncCooldownBar(class_3222 player, Map<UUID, Long> readyTicks, Set<UUID> pendingCooldownBars, class_1799 stack) {
        UUID playerId = player.method_5667();
        // remove both tests for and clears the pending mark, so each queued bar is sent once.
        if (!pendingCooldownBars.remove(playerId)) {
            return;
        }

        long readyTick = readyTicks.getOrDefault(playerId, 0L);
        // If the cooldown has already run out by this tick, nothing is sent.
        if (serverTicks < readyTick) {
            player.method_7357().method_62835(stack, (int) (readyTick - serverTicks));
        }
    }

    /**
     * One counts map spans both inventories and the main inventory is scanned first, so with three
     * helmets there every helmet in the ender chest is cleared.
     */
    private static void removeExtraInfernalArmor(class_3222 player) {
        Map<String, Integer> counts = new HashMap<>();
        removeExtraArmorFromInventory(player.method_31548(), counts);
        removeExtraArmorFromInventory(player.method_7274(), counts);
    }

    private static void removeExtraArmorFromInventory(class_1263 inventory, Map<String, Integer> counts) {
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            class_1799 stack = inventory.method_5438(slot);
            String key = InfernalItems.armorKey(stack);
            if (key.isEmpty()) {
                continue;
            }

            int count = counts.getOrDefault(key, 0);
            // Keeps the first three stacks of a key in slot order and clears every later one;
            // cleared slots are not counted.
            if (count >= MAX_INFERNAL_ARMOR_PIECES_PER_SLOT) {
                inventory.method_5447(slot, class_1799.field_8037);
            } else {
                counts.put(key, count + 1);
            }
        }
    }

    /**
     * Scans only the main inventory, not the ender chest, and sends the message whether or not
     * anything was cleared.
     */
    public static void removeInfernalTools(class_3222 player) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(InfernalItems.INFERNAL_SWORD)
                    || stack.method_31574(InfernalItems.INFERNAL_PICKAXE)
                    || stack.method_31574(InfernalItems.INFERNAL_AXE)
                    || stack.method_31574(InfernalItems.INFERNAL_SPEAR)) {
                player.method_31548().method_5447(i, class_1799.field_8037);
            }
        }
        player.method_7353(class_2561.method_43470("Your Infernal tools vanished in flame."), false);
    }
}

/*
 * Exercises the mod's tick, item-use, attack, damage, death and loot handling on a joined server,
 * then checks effects, fire ticks, cooldowns, health, drops and messages. join puts armor on from
 * head to feet, and tick runs the server one tick at a time, which is when the mod's periodic
 * checks happen.
 */
package com.cyrato.infernalgear;

import static com.cyrato.infernalgear.item.InfernalItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class GameplayTest extends HostTest {
    /**
     * A damage source of the generic type, for hits that must get none of the mod's lava handling.
     */
    private static final class_1282 GENERIC = new class_1282(new class_5321<>(class_2960.method_60655("minecraft", "damage_type"), class_2960.method_60655("minecraft", "generic")));
    private static final class_1268 MAIN = class_1268.field_5808;

    @Test
    void fullSetGivesFireResistanceAndPutsOutFire() {
        // Only the first player wears all four pieces in head-to-feet order; the second lacks
        // boots and the third wears the same four out of order, so each piece must sit in its own
        // slot.
        List<class_3222> players = List.of(join(INFERNAL_HELMET, INFERNAL_CHESTPLATE, INFERNAL_LEGGINGS, INFERNAL_BOOTS),
                join(INFERNAL_HELMET, INFERNAL_CHESTPLATE, INFERNAL_LEGGINGS), join(INFERNAL_BOOTS, INFERNAL_CHESTPLATE, INFERNAL_LEGGINGS, INFERNAL_HELMET));
        players.forEach(player -> player.fireTicks = 100);
        tick(1);
        // One tick is enough: the full set gets a 600-tick effect and its fire drops from 100 to
        // 0, while the others get no effect and only burn down to 99.
        assertEquals(Map.of(class_1294.field_5918, new class_1293(class_1294.field_5918, 600, 0, true, false, true)), players.get(0).effects);
        assertEquals(List.of(0, 99, 99), players.stream().map(player -> player.fireTicks).toList());
        assertTrue(players.get(1).effects.isEmpty() && players.get(2).effects.isEmpty());
    }

    @Test
    void extraArmorIsClearedEveryTwentiethTick() {
        class_3222 player = join();
        class_1263 inventory = player.method_31548();
        class_1263 enderChest = player.method_7274();
        // Three helmets, three boots and a sword put the player exactly at three per armor kind,
        // so a helmet in the ender chest is one too many.
        for (int slot = 0; slot < 7; slot++) {
            inventory.method_5447(slot, new class_1799(slot < 3 ? INFERNAL_HELMET : slot < 6 ? INFERNAL_BOOTS : INFERNAL_SWORD));
        }
        // Refills the ender chest each tick until a tick removes the helmet, which finds where the
        // twenty-tick cycle stands without assuming the server's starting tick.
        int ticks = 0;
        do {
            enderChest.method_5447(0, new class_1799(INFERNAL_HELMET));
            tick(1);
        } while (++ticks < 20 && !enderChest.method_5438(0).method_7960());
        // Right after a removal, a new extra helmet lasts 19 ticks and goes on the 20th; the
        // inventory pieces within the cap are never touched.
        enderChest.method_5447(0, new class_1799(INFERNAL_HELMET));
        tick(19);
        assertFalse(enderChest.method_5438(0).method_7960());
        tick(1);
        assertTrue(enderChest.method_5438(0).method_7960());
        for (int slot = 0; slot < 7; slot++) {
            assertFalse(inventory.method_5438(slot).method_7960());
        }
    }

    @Test
    void pearlAndWindChargeCooldowns() {
        class_3222 player = join();
        Map<class_1792, Integer> bars = player.method_7357().cooldowns;
        // Runs the same round for field_8634 (100 ticks) and field_49098 (20 ticks); Map.of has no
        // fixed order, so each round must end with an empty map.
        Map.of(class_1802.field_8634, 100, class_1802.field_49098, 20).forEach((item, cooldown) -> {
            player.mainHand = new class_1799(item, 16);
            assertSame(class_1269.field_5811, player.useItem(MAIN));
            assertTrue(bars.isEmpty());
            tick(1);
            assertEquals(cooldown - 1, bars.remove(item));
            // The map stays empty after another tick, yet the next use is refused and writes
            // cooldown minus two back (98 for the 100-tick item): the mod keeps its own timer and
            // only reports what is left.
            tick(1);
            assertTrue(bars.isEmpty());
            assertSame(class_1269.field_5814, player.useItem(MAIN));
            assertEquals(cooldown - 2, bars.remove(item));
            tick(cooldown - 2);
            assertSame(class_1269.field_5811, player.useItem(MAIN));
            tick(1);
            bars.clear();
        });
        // Neither the server player's Infernal sword nor a pearl held by a plain class_1657 on a
        // world built with true sets any cooldown, even when used twice.
        player.mainHand = new class_1799(INFERNAL_SWORD);
        class_1657 client = new class_1657(new class_1937(null, true));
        client.mainHand = new class_1799(class_1802.field_8634);
        for (class_1657 user : List.of(player, player, client, client)) {
            assertSame(class_1269.field_5811, user.useItem(MAIN));
        }
        tick(1);
        assertTrue(bars.isEmpty() && client.method_7357().cooldowns.isEmpty());
    }

    @Test
    void axeAndSpearHitsSetFire() {
        class_3222 player = join();
        class_1657 client = new class_1657(new class_1937(null, true));
        client.mainHand = new class_1799(INFERNAL_AXE);
        // Axe and spear hits give 160 fire ticks and the sword none; each weapon gets a new
        // target, and the plain client player's axe hit adds nothing, as the last target shows on
        // its own.
        Map.of(INFERNAL_AXE, 160, INFERNAL_SPEAR, 160, INFERNAL_SWORD, 0).forEach((weapon, fire) -> {
            class_1308 target = new class_1308(server.method_30002());
            player.mainHand = new class_1799(weapon);
            assertSame(class_1269.field_5811, player.attack(target));
            client.attack(target);
            assertEquals(fire, target.fireTicks);
        });
        class_1308 target = new class_1308(server.method_30002());
        client.attack(target);
        assertEquals(0, target.fireTicks);
    }

    @Test
    void lavaSparesTheFullSetAndHurtsTwiceWithoutIt() {
        class_3222 full = join(INFERNAL_HELMET, INFERNAL_CHESTPLATE, INFERNAL_LEGGINGS, INFERNAL_BOOTS);
        class_3222 bare = join(INFERNAL_HELMET);
        class_3222 other = join();
        full.fireTicks = 100;
        // The full set refuses the lava hit, keeps 20 health and puts out its fire; with only a
        // helmet both lava hits of 4 land, 20 - 8 = 12, against 16 after one generic hit of 4.
        assertFalse(full.method_64397(server.method_30002(), full.method_48923().method_48817(), 4.0F));
        assertEquals(0, full.fireTicks);
        for (int hit = 0; hit < 2; hit++) {
            bare.method_64397(server.method_30002(), bare.method_48923().method_48817(), 4.0F);
        }
        other.method_64397(server.method_30002(), GENERIC, 4.0F);
        assertEquals(List.of(20.0F, 12.0F, 16.0F), List.of(full.health, bare.health, other.health));
    }

    @Test
    void wearingInfernalArmorLosesTheToolsOnDeath() {
        class_3222 wearing = join(INFERNAL_HELMET);
        class_3222 bare = join();
        List<class_1792> items = List.of(INFERNAL_SWORD, INFERNAL_PICKAXE, INFERNAL_AXE, INFERNAL_SPEAR, INFERNAL_BOOTS);
        for (class_3222 player : List.of(wearing, bare)) {
            for (int slot = 0; slot < 5; slot++) {
                player.method_31548().method_5447(slot, new class_1799(items.get(slot)));
            }
            player.method_64397(server.method_30002(), GENERIC, 20.0F);
        }
        // One worn helmet is enough: the sword, pickaxe, axe and spear vanish with one message,
        // leaving the boots and then the worn helmet as drops, while the bare player drops all
        // five.
        assertEquals(List.of(INFERNAL_BOOTS, INFERNAL_HELMET), wearing.dropped.stream().map(stack -> stack.item).toList());
        assertEquals(items, bare.dropped.stream().map(stack -> stack.item).toList());
        assertEquals(List.of("Your Infernal tools vanished in flame."), wearing.messages);
        assertTrue(bare.messages.isEmpty());
    }

    @Test
    void swordKillsMultiplyLoot() {
        class_3222 player = join();
        class_1308 mob = new class_1308(server.method_30002());
        class_1792 bone = new class_1792(new class_1792.class_1793());
        class_1799 enchanted = new class_1799(bone);
        enchanted.method_57379(class_9334.field_49633, new class_9304(Map.of(new class_6880.class_6883<>(new class_1887()), 1)));
        class_1799 named = new class_1799(bone);
        named.method_57379(class_9334.field_49631, class_2561.method_43470("Named"));
        class_52 table = new class_52(List.of(new class_1799(bone), enchanted, named, new class_1799(INFERNAL_PICKAXE)));
        player.mainHand = new class_1799(INFERNAL_SWORD);
        // An Infernal sword kill of a class_1308 adds two stacks to the table's four at random
        // 0.25 and one at 0.75; a killed player, no killer or an axe leaves four.
        assertEquals(6, drops(table, mob, player, 0.25F));
        assertEquals(5, drops(table, mob, player, 0.75F));
        assertEquals(4, drops(table, join(), player, 0.0F));
        assertEquals(4, drops(table, mob, null, 0.0F));
        player.mainHand = new class_1799(INFERNAL_AXE);
        assertEquals(4, drops(table, mob, player, 0.0F));
    }

    /**
     * Builds loot parameters from the killed entity and, when it is not null, the killer, with a
     * random supplier that always returns the given float, and counts the rolled stacks.
     */
    private static int drops(class_52 table, class_1297 killed, class_1297 killer, float random) {
        Map<class_169<?>, Object> parameters = new HashMap<>(Map.of(class_181.field_1226, killed));
        if (killer != null) {
            parameters.put(class_181.field_1230, killer);
        }
        return table.roll(new class_47(parameters, () -> random)).size();
    }
}

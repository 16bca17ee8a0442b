package com.cyrato.infernalgear;

import static com.cyrato.infernalgear.item.InfernalItems.INFERNAL_AXE;
import static com.cyrato.infernalgear.item.InfernalItems.INFERNAL_BOOTS;
import static com.cyrato.infernalgear.item.InfernalItems.INFERNAL_CHESTPLATE;
import static com.cyrato.infernalgear.item.InfernalItems.INFERNAL_HELMET;
import static com.cyrato.infernalgear.item.InfernalItems.INFERNAL_LEGGINGS;
import static com.cyrato.infernalgear.item.InfernalItems.INFERNAL_PICKAXE;
import static com.cyrato.infernalgear.item.InfernalItems.INFERNAL_SPEAR;
import static com.cyrato.infernalgear.item.InfernalItems.INFERNAL_SWORD;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_169;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_181;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_47;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GameplayTest {
    private static final class_1304[] ARMOR_SLOTS = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
    private static final class_1282 GENERIC = new class_1282(new class_5321<>(class_2960.method_60655("minecraft", "damage_type"), class_2960.method_60655("minecraft", "generic")));
    private MinecraftServer server;

    @BeforeEach
    void startServer(@TempDir Path save) {
        server = new MinecraftServer(save);
    }

    private class_3222 join(class_1792... armor) {
        class_3222 player = new class_3222(server.method_30002());
        for (int i = 0; i < armor.length; i++) {
            player.equipment.put(ARMOR_SLOTS[i], new class_1799(armor[i]));
        }
        server.method_3760().method_14571().add(player);
        return player;
    }

    @Test
    void fullSetGivesFireResistanceAndPutsOutFire() {
        class_3222 full = join(INFERNAL_HELMET, INFERNAL_CHESTPLATE, INFERNAL_LEGGINGS, INFERNAL_BOOTS);
        class_3222 three = join(INFERNAL_HELMET, INFERNAL_CHESTPLATE, INFERNAL_LEGGINGS);
        class_3222 wrongSlot = join(INFERNAL_BOOTS, INFERNAL_CHESTPLATE, INFERNAL_LEGGINGS, INFERNAL_HELMET);
        for (class_3222 player : List.of(full, three, wrongSlot)) {
            player.fireTicks = 100;
        }
        server.tick();
        assertEquals(Map.of(class_1294.field_5918, new class_1293(class_1294.field_5918, 600, 0, true, false, true)), full.effects);
        assertEquals(0, full.fireTicks);
        for (class_3222 player : List.of(three, wrongSlot)) {
            assertTrue(player.effects.isEmpty());
            assertEquals(99, player.fireTicks);
        }
    }

    @Test
    void extraArmorIsClearedEveryTwentiethTick() {
        class_3222 player = join();
        for (int slot = 0; slot < 3; slot++) {
            player.method_31548().method_5447(slot, new class_1799(INFERNAL_HELMET));
            player.method_31548().method_5447(slot + 3, new class_1799(INFERNAL_BOOTS));
        }
        player.method_31548().method_5447(6, new class_1799(INFERNAL_SWORD));
        int ticks = 0;
        do {
            player.method_7274().method_5447(0, new class_1799(INFERNAL_HELMET));
            server.tick();
        } while (++ticks < 20 && !player.method_7274().method_5438(0).method_7960());
        assertTrue(player.method_7274().method_5438(0).method_7960());
        player.method_7274().method_5447(0, new class_1799(INFERNAL_HELMET));
        for (int tick = 1; tick < 20; tick++) {
            server.tick();
        }
        assertTrue(player.method_7274().method_5438(0).method_31574(INFERNAL_HELMET));
        server.tick();
        assertTrue(player.method_7274().method_5438(0).method_7960());
        for (int slot = 0; slot < 7; slot++) {
            assertTrue(!player.method_31548().method_5438(slot).method_7960());
        }
    }

    @Test
    void pearlAndWindChargeCooldowns() {
        class_3222 player = join();
        Map<class_1792, Integer> bars = player.method_7357().cooldowns;
        for (Map.Entry<class_1792, Integer> item : Map.of(class_1802.field_8634, 100, class_1802.field_49098, 20).entrySet()) {
            player.mainHand = new class_1799(item.getKey(), 16);
            assertSame(class_1269.field_5811, player.useItem(class_1268.field_5808));
            assertTrue(bars.isEmpty());
            server.tick();
            assertEquals(item.getValue() - 1, bars.remove(item.getKey()));
            server.tick();
            assertTrue(bars.isEmpty());
            assertSame(class_1269.field_5814, player.useItem(class_1268.field_5808));
            assertEquals(item.getValue() - 2, bars.remove(item.getKey()));
            for (int tick = 2; tick < item.getValue(); tick++) {
                server.tick();
            }
            assertSame(class_1269.field_5811, player.useItem(class_1268.field_5808));
            server.tick();
            bars.clear();
        }
        player.mainHand = new class_1799(INFERNAL_SWORD);
        class_1657 client = new class_1657(new class_1937(null, true));
        client.mainHand = new class_1799(class_1802.field_8634);
        for (class_1657 user : List.of(player, player, client, client)) {
            assertSame(class_1269.field_5811, user.useItem(class_1268.field_5808));
        }
        server.tick();
        assertTrue(bars.isEmpty() && client.method_7357().cooldowns.isEmpty());
    }

    @Test
    void axeAndSpearHitsSetFire() {
        class_3222 player = join();
        class_1657 client = new class_1657(new class_1937(null, true));
        client.mainHand = new class_1799(INFERNAL_AXE);
        Map<class_1792, Integer> fireByWeapon = Map.of(INFERNAL_AXE, 160, INFERNAL_SPEAR, 160, INFERNAL_SWORD, 0);
        fireByWeapon.forEach((weapon, fire) -> {
            class_1308 target = new class_1308(server.method_30002());
            player.mainHand = new class_1799(weapon);
            assertSame(class_1269.field_5811, player.attack(target));
            assertEquals(fire, target.fireTicks);
            client.attack(target);
            assertEquals(fire, target.fireTicks);
        });
    }

    @Test
    void lavaSparesTheFullSetAndHurtsTwiceWithoutIt() {
        class_3222 full = join(INFERNAL_HELMET, INFERNAL_CHESTPLATE, INFERNAL_LEGGINGS, INFERNAL_BOOTS);
        class_3222 bare = join(INFERNAL_HELMET);
        class_3222 other = join();
        full.fireTicks = 100;
        assertTrue(!full.method_64397(server.method_30002(), full.method_48923().method_48817(), 4.0F));
        assertEquals(20.0F, full.health);
        assertEquals(0, full.fireTicks);
        bare.method_64397(server.method_30002(), bare.method_48923().method_48817(), 4.0F);
        assertEquals(12.0F, bare.health);
        bare.method_64397(server.method_30002(), bare.method_48923().method_48817(), 4.0F);
        assertEquals(12.0F, bare.health);
        other.method_64397(server.method_30002(), GENERIC, 4.0F);
        assertEquals(16.0F, other.health);
    }

    @Test
    void wearingInfernalArmorLosesTheToolsOnDeath() {
        class_3222 wearing = join(INFERNAL_HELMET);
        class_3222 bare = join();
        List<class_1792> items = List.of(INFERNAL_SWORD, INFERNAL_PICKAXE, INFERNAL_AXE, INFERNAL_SPEAR, INFERNAL_BOOTS);
        for (class_3222 player : List.of(wearing, bare)) {
            for (int slot = 0; slot < items.size(); slot++) {
                player.method_31548().method_5447(slot, new class_1799(items.get(slot)));
            }
            player.method_64397(server.method_30002(), GENERIC, 20.0F);
        }
        for (int slot = 0; slot < items.size(); slot++) {
            assertEquals(slot == 4, wearing.method_31548().method_5438(slot).method_31574(items.get(slot)));
            assertTrue(bare.method_31548().method_5438(slot).method_31574(items.get(slot)));
        }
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
        assertEquals(6, drops(table, mob, player, 0.25F));
        assertEquals(5, drops(table, mob, player, 0.75F));
        assertEquals(4, drops(table, join(), player, 0.0F));
        assertEquals(4, drops(table, mob, null, 0.0F));
        player.mainHand = new class_1799(INFERNAL_AXE);
        assertEquals(4, drops(table, mob, player, 0.0F));
    }

    private static int drops(class_52 table, class_1297 killed, class_1297 killer, float random) {
        Map<class_169<?>, Object> parameters = new HashMap<>(Map.of(class_181.field_1226, killed));
        if (killer != null) {
            parameters.put(class_181.field_1230, killer);
        }
        return table.roll(new class_47(parameters, () -> random)).size();
    }
}

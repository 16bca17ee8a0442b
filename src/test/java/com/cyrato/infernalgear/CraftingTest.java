/*
 * Checks what taking Infernal gear from a crafting result does: enchantments and lore for a server
 * player, a server-wide cap of three per armor kind that is saved and read back, and removal of a
 * piece taken from a chest beyond that cap. Each test gets a new server and save folder from
 * HostTest.
 */
package com.cyrato.infernalgear;

import static com.cyrato.infernalgear.item.InfernalItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.*;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class CraftingTest extends HostTest {
    /** Takes the item from a crafting result slot, as the game does. */
    private static class_1799 craft(class_1657 player, class_1792 item) {
        // A new one-slot inventory on each call, so whatever the mod does when the stack is taken
        // shows up in the returned stack.
        class_1277 result = new class_1277(1);
        result.method_5447(0, new class_1799(item));
        return new class_1734(player, result, 0).take(player);
    }

    @Test
    void craftedGearComesEnchantedWithLore() {
        class_3222 player = join();
        class_1799 helmet = craft(player, INFERNAL_HELMET);
        // The expected enchantments come from withDefaultEnchantments on a plain helmet for the
        // same player, so this test follows that list instead of fixing one here.
        class_1799 listed = withDefaultEnchantments(new class_1799(INFERNAL_HELMET), player);
        assertEquals(listed.get(class_9334.field_49633), helmet.get(class_9334.field_49633));
        assertEquals(List.of("Forged from starfire and nether ruin.", "Only three armor sets may ever exist."),
                helmet.get(class_9334.field_49632).lines().stream().map(class_2561::getString).toList());
        class_1799 pearl = craft(player, class_1802.field_8634);
        // Neither a pearl, which is not Infernal, nor a helmet taken by a plain class_1657 on a
        // class_1937 built with true may get enchantments or lore.
        class_1799 notServerSide = craft(new class_1657(new class_1937(null, true)), INFERNAL_HELMET);
        for (class_1799 stack : List.of(pearl, notServerSide)) {
            assertFalse(stack.method_57826(class_9334.field_49633) || stack.method_57826(class_9334.field_49632));
        }
    }

    @Test
    void serverCapsCraftedArmorPerKindAndKeepsItOverARestart() throws Exception {
        class_3222 first = join();
        class_3222 second = join();
        // Three helmets split over two players already reach the cap, so it counts per server, not
        // per player.
        for (class_3222 player : List.of(first, second, first)) {
            assertTrue(craft(player, INFERNAL_HELMET).method_31574(INFERNAL_HELMET));
        }
        assertTrue(craft(second, INFERNAL_HELMET).method_7960());
        assertEquals(List.of("The server limit for this Infernal Armor piece has been reached."), second.overlayMessages);
        for (int craft = 0; craft < 4; craft++) {
            assertTrue(craft(first, INFERNAL_SWORD).method_31574(INFERNAL_SWORD));
        }
        server.save();
        // Only the helmet count is saved; the four swords leave no entry, so tools are not
        // counted.
        assertEquals("{\"helmet\":3}", Files.readString(save.resolve("data/infernalgear_state.json")));
        // A new server on the same folder reads that count back, so a helmet is still refused
        // while a chestplate, never counted, is allowed.
        server = new MinecraftServer(save);
        class_3222 later = join();
        assertTrue(craft(later, INFERNAL_HELMET).method_7960());
        assertTrue(craft(later, INFERNAL_CHESTPLATE).method_31574(INFERNAL_CHESTPLATE));
    }

    @Test
    void takingAPieceBeyondThreeFromStorageDeletesIt() {
        class_3222 player = join();
        class_1263 inventory = player.method_31548();
        inventory.method_5447(0, new class_1799(INFERNAL_BOOTS));
        inventory.method_5447(1, new class_1799(INFERNAL_BOOTS));
        class_1277 chest = new class_1277(1);
        chest.method_5447(0, new class_1799(INFERNAL_BOOTS));
        assertTrue(new class_1735(chest, 0).take(player).method_31574(INFERNAL_BOOTS));
        player.method_7274().method_5447(0, new class_1799(INFERNAL_BOOTS));
        chest.method_5447(0, new class_1799(INFERNAL_BOOTS));
        assertTrue(new class_1735(chest, 0).take(player).method_7960());
        assertTrue(chest.method_5438(0).method_7960());
        assertEquals(List.of("Extra Infernal Armor was removed from storage."), player.overlayMessages);
        // Taking from the player's own inventory slot still yields the boots; only the chest's
        // piece was removed.
        assertTrue(new class_1735(inventory, 0).take(player).method_31574(INFERNAL_BOOTS));
    }
}

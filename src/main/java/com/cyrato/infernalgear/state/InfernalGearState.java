/*
 * Persists, for each armor key, how many pieces have been crafted server-wide, and allows crafting
 * while a key's count is below 3. CODEC stores the tally as a plain string-to-int map. Through
 * TYPE, get loads or creates the one instance from the overworld's manager.
 */
package com.cyrato.infernalgear.state;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_10741;
import net.minecraft.class_18;
import net.minecraft.server.MinecraftServer;

public final class InfernalGearState extends class_18 {
    private static final String NAME = "infernalgear_state";
    private static final Codec<InfernalGearState> CODEC = Codec
        .unboundedMap(Codec.STRING, Codec.INT)
        .xmap(InfernalGearState::new, state -> state.armorPiecesCrafted);
    private static final class_10741<InfernalGearState> TYPE = new class_10741<>(
        NAME,
        InfernalGearState::new,
        CODEC,
        null
    );

    private final Map<String, Integer> armorPiecesCrafted = new HashMap<>();

    public InfernalGearState() {
    }

    private InfernalGearState(Map<String, Integer> armorPiecesCrafted) {
        // Copies the decoded entries into this object's own HashMap so that merge in
        // recordArmorPieceCrafted can update them.
        this.armorPiecesCrafted.putAll(armorPiecesCrafted);
    }

    public static InfernalGearState get(MinecraftServer server) {
        // Always taken from the overworld's manager, so every caller shares one tally.
        return server.method_30002().method_17983().method_17924(TYPE);
    }

    public boolean canCraftArmorPiece(String key) {
        return this.armorPiecesCrafted.getOrDefault(key, 0) < 3;
    }

    public void recordArmorPieceCrafted(String key) {
        // merge starts a new key at 1 and adds 1 to an existing one; method_80 is called after
        // every increment.
        this.armorPiecesCrafted.merge(key, 1, Integer::sum);
        this.method_80();
    }
}

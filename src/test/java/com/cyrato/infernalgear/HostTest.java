package com.cyrato.infernalgear;

import java.nio.file.Path;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** A stand-in server on a fresh save folder, and its players. */
abstract class HostTest {
    Path save;
    MinecraftServer server;

    @BeforeEach
    void startServer(@TempDir Path save) {
        this.save = save;
        this.server = new MinecraftServer(save);
    }

    /** A server player wearing the given pieces from head to feet. */
    class_3222 join(class_1792... armor) {
        class_3222 player = new class_3222(server.method_30002());
        for (int i = 0; i < armor.length; i++) {
            player.equipment.put(class_1304.values()[i], new class_1799(armor[i]));
        }
        server.method_3760().method_14571().add(player);
        return player;
    }

    void tick(int ticks) {
        for (int tick = 0; tick < ticks; tick++) {
            server.tick();
        }
    }
}

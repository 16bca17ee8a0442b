// Stand-in for the game's server start: a server with one player, ticked and saved; prints the mods' items and tabs.
package net.minecraft.server;

import java.nio.file.Path;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class Main {
    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer(Path.of(args.length > 0 ? args[0] : "world"));
        server.method_3760().method_14571().add(new class_3222(server.method_30002()));
        // Runs a fixed 40 ticks and returns, where the game's server keeps ticking until stopped.
        for (int tick = 0; tick < 40; tick++) { server.tick(); }
        server.save();
        for (class_5321<class_1792> key : class_7923.field_41178.keys()) {
            if (!key.value().namespace().equals("minecraft")) { System.out.println("item " + key.value()); }
        }
        System.out.println("combat tab: " + class_1761.buildEntries(class_7706.field_40202));
        System.out.println("tools tab: " + class_1761.buildEntries(class_7706.field_41060));
    }
}

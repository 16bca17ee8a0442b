// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.nio.file.Path;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3218 overworld;
    private final class_3324 playerManager = new class_3324();
    public MinecraftServer(Path saveDirectory) { overworld = new class_3218(this, saveDirectory); }
    public class_3324 method_3760() { return playerManager; }
    public class_3218 method_30002() { return overworld; }
    /**
     * Only players tick here and only the end event fires, unlike the game's server tick.
     */
    public void tick() {
        for (class_3222 player : playerManager.method_14571()) { player.tick(); }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
    public void save() { overworld.method_17983().save(); }
}

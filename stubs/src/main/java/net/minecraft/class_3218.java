// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final class_26 persistentStateManager;
    public class_3218(MinecraftServer server, Path saveDirectory) {
        super(server, false);
        persistentStateManager = new class_26(saveDirectory.resolve("data"));
    }
    public class_26 method_17983() { return persistentStateManager; }
}

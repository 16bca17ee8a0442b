// Stand-in for Minecraft's World.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    private final MinecraftServer server;
    private final boolean client;
    /**
     * Built per world here, not shared from the server.
     */
    private final class_5455 registries = new class_5455();
    public class_1937(MinecraftServer server, boolean client) {
        this.server = server;
        this.client = client;
    }
    public boolean method_8608() { return client; }
    public MinecraftServer method_8503() { return server; }
    public class_5455 method_30349() { return registries; }
}

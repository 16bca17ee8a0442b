// Stand-in for Minecraft's PersistentStateManager.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class class_26 {
    private final Path directory;
    private final Map<class_10741<?>, class_18> states = new HashMap<>();
    public class_26(Path directory) { this.directory = directory; }
    @SuppressWarnings("unchecked") public <T extends class_18> T method_17924(class_10741<T> type) { return (T) states.computeIfAbsent(type, key -> read(type)); }
    private <T extends class_18> T read(class_10741<T> type) {
        // Files are plain JSON here, while the game writes compressed NBT .dat files.
        Path file = directory.resolve(type.id() + ".json");
        if (!Files.exists(file)) { return type.constructor().get(); }
        try (Reader reader = Files.newBufferedReader(file)) {
            return type.codec().decode(new Gson().fromJson(reader, JsonElement.class));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public void save() {
        states.forEach((type, state) -> {
            if (state.dirty) {
                write(type, state);
                state.dirty = false;
            }
        });
    }
    @SuppressWarnings("unchecked") private <T extends class_18> void write(class_10741<T> type, class_18 state) {
        try {
            Files.createDirectories(directory);
            Files.writeString(directory.resolve(type.id() + ".json"), type.codec().encode((T) state).toString());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}

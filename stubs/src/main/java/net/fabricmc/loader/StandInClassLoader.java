// Stand-in for Fabric Loader: the system class loader; defines the classes in class folders through
// Mixin and, on first use, starts the mods that each fabric.mod.json names.
package net.fabricmc.loader;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class StandInClassLoader extends ClassLoader {
    private boolean started;
    private IMixinTransformer transformer;
    public StandInClassLoader(ClassLoader parent) { super(parent); }
    @Override protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        URL url = getParent().getResource(name.replace('.', '/') + ".class");
        // Only classes in class folders pass through Mixin here; classes in jars go to the parent
        // unchanged, while Fabric Loader also transforms classes in mod jars.
        if (url == null || !"file".equals(url.getProtocol()) || name.startsWith("net.fabricmc.loader.")) { return super.loadClass(name, resolve); }
        synchronized (getClassLoadingLock(name)) {
            start();
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) { return loaded; }
            try (InputStream in = url.openStream()) {
                byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) { throw new ClassNotFoundException(name, e); }
        }
    }
    private void start() {
        if (started) { return; }
        started = true;
        try {
            MixinBootstrap.init();
            List<String> entrypoints = new ArrayList<>();
            for (URL url : Collections.list(getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject mod = new Gson().fromJson(reader, JsonObject.class);
                    mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
                    // Only plain string main entrypoints naming classes with a public no-argument
                    // constructor are run; Fabric Loader also accepts object entries and runs
                    // client or server entrypoints.
                    mod.getAsJsonObject("entrypoints").getAsJsonArray("main").forEach(entrypoint -> entrypoints.add(entrypoint.getAsString()));
                }
            }
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            transformer = ((StandInMixinService) MixinService.getService()).createTransformer();
            for (String entrypoint : entrypoints) {
                Class<?> type = loadClass(entrypoint);
                type.getMethod("onInitialize").invoke(type.getConstructor().newInstance());
            }
        } catch (IOException | ReflectiveOperationException e) { throw new IllegalStateException("The mods could not be started", e); }
    }
}

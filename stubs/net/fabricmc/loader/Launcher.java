package net.fabricmc.loader;

import com.google.gson.*;

import java.io.*;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

// Stand-in for the mod loader: the Mixin library's service, it applies the mods' mixins to the game's classes.
public class Launcher extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private record Key(String name) implements IPropertyKey {
    }

    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    public static void main(String[] args) throws Exception {
        System.setProperty("mixin.service", Launcher.class.getName());
        MixinBootstrap.init();
        Reader mod = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"));
        // Each entry must be a plain string, whereas Fabric also accepts objects that name a
        // config and its environment.
        for (JsonElement config : new Gson().fromJson(mod, JsonObject.class).getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        IMixinTransformer transformer = ((Launcher) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        ClassLoader game = new ClassLoader(Launcher.class.getClassLoader()) {
            public Class<?> loadClass(String name) throws ClassNotFoundException {
                Class<?> loaded = findLoadedClass(name);
                // Only net.minecraft classes go through the mixin transformer, whereas Fabric's
                // loader also applies mixins to mod classes.
                if (loaded != null || !name.startsWith("net.minecraft.")) {
                    return loaded != null ? loaded : super.loadClass(name);
                }
                byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
                return defineClass(name, bytes, 0, bytes.length);
            }
        };
        game.loadClass("net.minecraft.server.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    static byte[] bytes(String name) throws ClassNotFoundException {
        try {
            return Launcher.class.getResourceAsStream("/" + name.replace('.', '/') + ".class").readAllBytes();
        } catch (Exception e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    public ClassNode getClassNode(String name) throws ClassNotFoundException {
        return getClassNode(name, true, 0);
    }

    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {
        return getClassNode(name, runTransformers, 0);
    }

    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        new ClassReader(bytes(name)).accept(node, readerFlags);
        return node;
    }

    public String getName() {
        return "Launcher";
    }

    public boolean isValid() {
        return true;
    }

    public Phase getInitialPhase() {
        return Phase.DEFAULT;
    }

    public IClassProvider getClassProvider() {
        return null;
    }

    public IClassBytecodeProvider getBytecodeProvider() {
        return this;
    }

    public ITransformerProvider getTransformerProvider() {
        return null;
    }

    public IClassTracker getClassTracker() {
        return null;
    }

    public IMixinAuditTrail getAuditTrail() {
        return null;
    }

    public Collection<String> getPlatformAgents() {
        return List.of();
    }

    public IContainerHandle getPrimaryContainer() {
        return new ContainerHandleVirtual(getName());
    }

    public InputStream getResourceAsStream(String name) {
        return Launcher.class.getResourceAsStream("/" + name);
    }

    public IPropertyKey resolveKey(String name) {
        return new Key(name);
    }

    public <T> T getProperty(IPropertyKey key) {
        return getProperty(key, null);
    }

    public void setProperty(IPropertyKey key, Object value) {
        properties.put(key, value);
    }

    public <T> T getProperty(IPropertyKey key, T defaultValue) {
        return (T) properties.getOrDefault(key, defaultValue);
    }

    public String getPropertyString(IPropertyKey key, String defaultValue) {
        return Objects.toString(getProperty(key), defaultValue);
    }
}

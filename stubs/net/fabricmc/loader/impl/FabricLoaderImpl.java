// Stand-in for Fabric Loader: the host start, and the service through which the real Mixin works.
package net.fabricmc.loader.impl;

import com.google.gson.*;

import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.net.URL;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.*;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class FabricLoaderImpl extends MixinServiceAbstract
        implements FabricLoader, IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();
    public static final List<String> MOD_IDS = new ArrayList<>();
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private IMixinTransformer transformer;

    private record Key(String name) implements IPropertyKey {
    }

    public static void main(String[] args) throws Exception {
        launch();
        Class.forName(args[0]).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
    }

    /** Boots Mixin with each mod's mixin configs (side CLIENT) and calls the "main" entrypoints, once. */
    public static synchronized void launch() throws Exception {
        if (!MOD_IDS.isEmpty()) {
            return;
        }
        MixinBootstrap.init();
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(FabricLoaderImpl.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (InputStream in = url.openStream()) {
                JsonObject mod = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
                mods.add(mod);
                MOD_IDS.add(mod.get("id").getAsString());
                mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
            }
        }
        // The side is always CLIENT here, whereas Fabric Loader uses the side the game actually
        // runs on.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        ByteBuddyAgent.install().addTransformer((FabricLoaderImpl) MixinService.getService());
        for (JsonObject mod : mods) {
            // Only "main" entrypoints run; Fabric Loader also runs "client" or "server" ones for
            // the side.
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
    }

    /**
     * The config folder is relative to the working directory here, not to a game directory.
     */
    @Override public Path getConfigDir() { return Path.of("config").toAbsolutePath(); }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        // Only classes under net/minecraft/ are transformed here, through a Java agent; Fabric
        // Loader applies mixins to any class through its own class loader.
        if (name == null || !name.startsWith("net/minecraft/")) {
            return null;
        }
        transformer = transformer != null ? transformer : getInternal(IMixinTransformerFactory.class).createTransformer();
        return transformer.transformClass(MixinEnvironment.getDefaultEnvironment(), name.replace('/', '.'), bytes);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws ClassNotFoundException, IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, flags);
            return node;
        }
    }

    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    @Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    @Override public InputStream getResourceAsStream(String name) { return FabricLoaderImpl.class.getClassLoader().getResourceAsStream(name); }
    @Override public String getName() { return "stand-in Fabric Loader"; }
    @Override public boolean isValid() { return true; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IClassProvider getClassProvider() { return null; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
    @Override public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
    @Override public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
}

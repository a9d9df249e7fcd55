// Stand-in for the NeoForge loader: finds the @Mod class, builds its bus, subscribes its @EventBusSubscriber
// classes, posts the registry and setup events, and in client mode prints what the mod registered; in data mode it
// runs the mod's data providers.
package net.neoforged.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class StandInLauncher {
    private static final List<String> HOST_PACKAGES = List.of("net.minecraft.", "net.neoforged.", "com.mojang.", "software.bernie.");
    private static StandInLauncher instance;

    private final Dist dist;
    private final IEventBus modBus;
    private final List<Class<?>> modClasses;
    private String modId;
    private Object mod;
    private PotionBrewing potionBrewing;

    private StandInLauncher(Dist dist) {
        this.dist = dist;
        this.modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        this.modClasses = findModClasses();
    }

    /** Loads the mod once per process, as the game does; later calls return the loaded mod. */
    public static synchronized StandInLauncher start() {
        if (instance == null) {
            Bootstrap.bootStrap();
            // The side is always CLIENT, so subscribers listed only for DEDICATED_SERVER are never
            // registered, unlike a dedicated server launch of the game.
            instance = new StandInLauncher(Dist.CLIENT);
            instance.load();
        }
        return instance;
    }

    public static void main(String[] args) {
        String mode = args.length > 0 ? args[0] : "client";
        StandInLauncher launcher = start();
        if (mode.equals("client")) {
            launcher.printRegistered();
            MinecraftServer server = launcher.startServer();
            System.out.println("Stand-in server started with levels:");
            server.levelKeys().forEach(key -> System.out.println("  " + key.location()));
        } else if (mode.equals("data") && args.length > 1) {
            Path folder = Paths.get(args[1]);
            List<Path> written = launcher.runData(folder);
            System.out.println("Data run wrote " + written.size() + " files under " + folder + ":");
            written.forEach(file -> System.out.println("  " + folder.relativize(file)));
        } else {
            throw new IllegalArgumentException("Unknown mode " + mode + " (expected client or data <folder>)");
        }
    }

    public IEventBus modBus() {
        return modBus;
    }

    public Object mod() {
        return mod;
    }

    public String modId() {
        return modId;
    }

    /** Data mode: posts GatherDataEvent on the mod bus, runs every provider the mod added, and returns the files written under the folder. */
    public List<Path> runData(Path folder) {
        DataGenerator generator = new DataGenerator(folder);
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(VanillaRegistries.createLookup()), true, true));
        return generator.run();
    }

    /** A new stand-in server that has loaded the tags and damage types a data run wrote under the folder. */
    public MinecraftServer startServer(Path generatedData) {
        MinecraftServer server = startServer();
        server.loadGeneratedData(generatedData);
        return server;
    }

    /** A new stand-in server, as when a world is opened. */
    public MinecraftServer startServer() {
        return new MinecraftServer(0L);
    }

    private void load() {
        constructMod();
        subscribeEventBusSubscribers();
        postRegistryEvents();
        postSetupEvents();
        // The game builds the creative tabs' contents (each tab's displayItems) when the creative screen opens.
        CreativeModeTabs.tryRebuildTabContents(true);
    }

    private void constructMod() {
        for (Class<?> type : modClasses) {
            Mod annotation = type.getAnnotation(Mod.class);
            if (annotation == null) {
                continue;
            }
            modId = annotation.value();
            ModContainer container = new ModContainer(modId, modBus);
            Constructor<?> constructor = type.getConstructors()[0];
            Object[] args = Arrays.stream(constructor.getParameterTypes()).map(p -> {
                if (p == IEventBus.class) {
                    return modBus;
                }
                if (p == ModContainer.class) {
                    return container;
                }
                if (p == Dist.class) {
                    return dist;
                }
                throw new IllegalStateException("Unsupported mod constructor argument " + p);
            }).toArray();
            mod = invoke(() -> constructor.newInstance(args));
            return;
        }
        throw new IllegalStateException("No @Mod class found");
    }

    private void subscribeEventBusSubscribers() {
        for (Class<?> type : modClasses) {
            EventBusSubscriber annotation = type.getAnnotation(EventBusSubscriber.class);
            if (annotation == null || !Arrays.asList(annotation.value()).contains(dist)
                    || !(annotation.modid().isEmpty() || annotation.modid().equals(modId))) {
                continue;
            }
            for (Method method : type.getDeclaredMethods()) {
                SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
                if (subscribe == null || !Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1) {
                    continue;
                }
                subscribe(method, subscribe);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends Event> void subscribe(Method method, SubscribeEvent subscribe) {
        Class<T> eventType = (Class<T>) method.getParameterTypes()[0];
        IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
        method.setAccessible(true);
        bus.addListener(subscribe.priority(), subscribe.receiveCanceled(), eventType, event -> invoke(() -> method.invoke(null, event)));
    }

    private void postRegistryEvents() {
        List<ResourceKey<? extends Registry<?>>> order = new ArrayList<>(BuiltInRegistries.REGISTRY.keySet());
        order.remove(NeoForgeRegistries.Keys.ATTACHMENT_TYPES);
        order.add(order.indexOf(Registries.POTION), NeoForgeRegistries.Keys.ATTACHMENT_TYPES);
        for (ResourceKey<? extends Registry<?>> key : order) {
            modBus.post(new RegisterEvent(key, BuiltInRegistries.REGISTRY.get(key)));
        }
    }

    /** The mod-bus setup events, after the registries: first the living entity types' attributes. */
    private void postSetupEvents() {
        Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new LinkedHashMap<>();
        modBus.post(new EntityAttributeCreationEvent(attributes));
        attributes.forEach(DefaultAttributes::put);
        FMLCommonSetupEvent commonSetup = new FMLCommonSetupEvent();
        modBus.post(commonSetup);
        commonSetup.runEnqueuedWork();
        if (dist == Dist.CLIENT) {
            FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
            modBus.post(clientSetup);
            clientSetup.runEnqueuedWork();
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            Minecraft.getInstance().getEntityRenderDispatcher().onResourceManagerReload();
            modBus.post(new RegisterClientExtensionsEvent());
            modBus.post(new RegisterParticleProvidersEvent(Minecraft.getInstance().particleEngine));
            modBus.post(new RegisterDimensionSpecialEffectsEvent(DimensionSpecialEffects.EFFECTS));
        }
        // The game-bus event the mod listens to at start: its potion mixes.
        PotionBrewing.Builder brewing = new PotionBrewing.Builder();
        // Posted once at load and kept for every server; the game posts this event each time a
        // server builds its potion brewing.
        NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(brewing));
        potionBrewing = brewing.build();
    }

    /** The potion mixes the brewing stands know, the mod's among them. */
    public PotionBrewing potionBrewing() {
        return potionBrewing;
    }

    private void printRegistered() {
        System.out.println("Mod " + modId + " loaded; registered:");
        BuiltInRegistries.REGISTRY.forEach((key, registry) -> {
            List<String> ids = registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).map(Object::toString).toList();
            if (!ids.isEmpty()) {
                System.out.println("  " + key.location() + " (" + ids.size() + "): " + String.join(", ", ids));
            }
        });
        System.out.println("Entity renderers:");
        Minecraft.getInstance().getEntityRenderDispatcher().getRenderers().forEach((type, renderer) ->
                System.out.println("  " + BuiltInRegistries.ENTITY_TYPE.getKey(type) + ": " + renderer.getClass().getName()));
        System.out.println("Creative tabs, in order:");
        CreativeModeTabs.allTabs().forEach(tab -> System.out.println("  " + BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab)
                + " (icon " + tab.getIconItem().getItem() + "): " + tab.getDisplayItems().stream().map(stack -> stack.getItem().toString()).toList()));
    }

    private List<Class<?>> findModClasses() {
        try {
            URL toml = StandInLauncher.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
            if (toml == null) {
                throw new IllegalStateException("META-INF/neoforge.mods.toml is not on the class path");
            }
            Path root = Paths.get(toml.toURI()).getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    name = name.substring(0, name.length() - ".class".length());
                    String className = name;
                    if (HOST_PACKAGES.stream().noneMatch(className::startsWith)) {
                        classes.add(Class.forName(className, false, StandInLauncher.class.getClassLoader()));
                    }
                }
            }
            return classes;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private interface Action<T> {
        T run() throws ReflectiveOperationException;
    }

    private static <T> T invoke(Action<T> action) {
        try {
            return action.run();
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException runtime) {
                throw runtime;
            }
            if (e.getCause() instanceof Error error) {
                throw error;
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

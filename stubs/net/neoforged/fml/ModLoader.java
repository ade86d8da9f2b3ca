// Stand-in for FML's mod loading, not the real class.
package net.neoforged.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.Gson;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Reads META-INF/neoforge.mods.toml, finds the @Mod class and the mod-bus @EventBusSubscriber classes
 * of each mod among the classes beside that file (a class folder), constructs each mod with its bus,
 * then fires the registry events in the game's order and, in the client dist, the model and renderer
 * events. One load per process, as one game start.
 */
public final class ModLoader {
    private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);

    private static final Map<String, IEventBus> MOD_BUSES = new HashMap<>();
    private static Dist dist;

    private ModLoader() {
    }

    /** Loads every mod once; a later call returns the buses of that first load. */
    public static synchronized Map<String, IEventBus> load(Dist requestedDist) {
        if (dist != null) {
            return MOD_BUSES;
        }
        dist = requestedDist;
        // The event bus logs through log4j's API; the game brings log4j itself, this stand-in its simple logger.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        // The game's own blocks, items and sounds register before any mod's.
        List.of(Blocks.AIR, Items.AIR, SoundEvents.BOOK_PAGE_TURN);
        try {
            // Mods are found only as class folders holding this file; Path.of cannot open a jar
            // URL without its file system, whereas FML also loads mod jars.
            for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources(MODS_TOML))) {
                List<Class<?>> classes = classesIn(Path.of(toml.toURI()).getParent().getParent());
                for (String modId : readModIds(toml)) {
                    MOD_BUSES.put(modId, constructMod(modId, classes));
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read the mods", e);
        }
        List<Registry<?>> registries = List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.SOUND_EVENT,
                BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.CREATIVE_MODE_TAB);
        for (Registry<?> registry : registries) {
            // Only these five registries get a RegisterEvent, and buses run in HashMap order; the
            // game posts one per registry, in mod order.
            MOD_BUSES.values().forEach(bus -> bus.post(new RegisterEvent(registry.key(), registry)));
        }
        if (dist.isClient()) {
            startClient();
        }
        return MOD_BUSES;
    }

    /** The modId of each [[mods]] table; the dependency tables name other mods. */
    private static List<String> readModIds(URL toml) throws IOException {
        try (InputStream in = toml.openStream()) {
            List<String> ids = new ArrayList<>();
            String table = "";
            // Lines are matched one by one, not parsed as TOML as FML does, so only a
            // double-quoted modId on its own line under [[mods]] counts.
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\\R")) {
                if (line.startsWith("[")) {
                    table = line.trim();
                }
                Matcher matcher = MOD_ID.matcher(line);
                if (table.equals("[[mods]]") && matcher.find()) {
                    ids.add(matcher.group(1));
                }
            }
            return ids;
        }
    }

    private static List<Class<?>> classesIn(Path root) throws IOException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                try {
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
                } catch (ClassNotFoundException | LinkageError e) {
                    throw new IllegalStateException("Cannot load " + name, e);
                }
            }
        }
        return classes;
    }

    private static IEventBus constructMod(String modId, List<Class<?>> classes) {
        IEventBus bus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
        for (Class<?> subscriber : classes) {
            EventBusSubscriber annotation = subscriber.getAnnotation(EventBusSubscriber.class);
            if (annotation != null && annotation.modid().equals(modId) && annotation.bus() == EventBusSubscriber.Bus.MOD
                    && Arrays.asList(annotation.value()).contains(dist)) {
                bus.register(subscriber);
            }
        }
        try {
            // Only a public constructor taking just the bus works here; FML also accepts others,
            // such as one taking a ModContainer, or none.
            modClass.getConstructor(IEventBus.class).newInstance(bus);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct mod " + modId, e);
        }
        return bus;
    }

    /** The client's start: its language from each mod's en_us.json, the extra models, the block entity renderers. */
    @SuppressWarnings("unchecked")
    private static void startClient() {
        Map<String, String> translations = new HashMap<>();
        for (String modId : MOD_BUSES.keySet()) {
            try (InputStream in = ModLoader.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
                if (in != null) {
                    try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                        translations.putAll(new Gson().fromJson(reader, Map.class));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read the language of " + modId, e);
            }
        }
        // Only the mods' en_us.json files feed the language here; the game also loads its own and
        // the chosen language's files.
        Language.inject(new Language(translations));
        Minecraft minecraft = new Minecraft();
        Set<ModelResourceLocation> additionalModels = new HashSet<>();
        MOD_BUSES.values().forEach(bus -> bus.post(new ModelEvent.RegisterAdditional(additionalModels)));
        minecraft.getModelManager().loadModels(additionalModels);
        MOD_BUSES.values().forEach(bus -> bus.post(new EntityRenderersEvent.RegisterRenderers()));
        minecraft.getBlockEntityRenderDispatcher().onResourceManagerReload();
    }
}

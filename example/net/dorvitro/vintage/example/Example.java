package net.dorvitro.vintage.example;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.data.loading.DatagenModLoader;

/**
 * Does the host's part: loads the mod through the stand-in loader, as the game starts it, and prints
 * what got registered under "vintage". Given an output folder, runs the data generation into it.
 */
public class Example {
    public static void main(String[] args) {
        if (args.length > 0) {
            DatagenModLoader.begin(Path.of(args[0]), List.of(Path.of("src/main/resources")));
            System.out.println("Data generated into " + args[0]);
            return;
        }
        ModLoader.load(Dist.CLIENT);
        print("blocks", BuiltInRegistries.BLOCK);
        print("items", BuiltInRegistries.ITEM);
        print("sound events", BuiltInRegistries.SOUND_EVENT);
        print("block entity types", BuiltInRegistries.BLOCK_ENTITY_TYPE);
        print("creative tabs", BuiltInRegistries.CREATIVE_MODE_TAB);
    }

    private static void print(String what, Registry<?> registry) {
        List<String> ids = registry.keySet().stream().filter(id -> id.getNamespace().equals("vintage")).map(Object::toString).toList();
        System.out.println(ids.size() + " " + what + ": " + String.join(", ", ids));
    }
}

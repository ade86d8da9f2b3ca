// Stand-in for NeoForge's VariantBlockStateBuilder, not the real class.
package net.neoforged.neoforge.client.model.generators;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * The "variants" of a blockstate file, keyed by "property=value" pairs sorted by name; a partial state
 * with no values covers every state ("").
 */
public class VariantBlockStateBuilder {
    private final Block owner;
    private final Map<String, ConfiguredModel[]> models = new LinkedHashMap<>();

    VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : owner.getStateDefinition().getPossibleStates()) {
            models.put(key(state), mapper.apply(state));
        }
        return this;
    }

    public PartialBlockstate partialState() {
        return new PartialBlockstate();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String key(BlockState state) {
        return state.getProperties().stream().sorted(Comparator.comparing(Property::getName))
                .map(property -> property.getName() + "=" + ((Property) property).getName(state.getValue((Property) property)))
                .collect(Collectors.joining(","));
    }

    JsonObject toJson() {
        JsonObject variants = new JsonObject();
        models.forEach((key, configured) -> {
            JsonElement value;
            if (configured.length == 1) {
                value = configured[0].toJson();
            } else {
                JsonArray array = new JsonArray();
                for (ConfiguredModel model : configured) {
                    array.add(model.toJson());
                }
                value = array;
            }
            variants.add(key, value);
        });
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }

    public class PartialBlockstate {
        /**
         * This stub puts the models under the "" key with no check, so they can overlap states
         * already set by forAllStates; NeoForge rejects a partial state that overlaps one already
         * given models.
         */
        public VariantBlockStateBuilder setModels(ConfiguredModel... configured) {
            models.put("", configured);
            return VariantBlockStateBuilder.this;
        }
    }
}

// Stand-in for Minecraft's WeatheringCopper, not the real class: the next stage comes from NeoForge's oxidizables data map.
package net.minecraft.world.level.block;

import java.util.Optional;

import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.registries.datamaps.builtin.NeoForgeDataMaps;
import net.neoforged.neoforge.registries.datamaps.builtin.Oxidizable;

public interface WeatheringCopper extends ChangeOverTimeBlock<WeatheringCopper.WeatherState> {
    static Optional<Block> getNext(Block block) {
        return Optional.ofNullable(block.builtInRegistryHolder().getData(NeoForgeDataMaps.OXIDIZABLES)).map(Oxidizable::nextOxidationStage);
    }

    @Override
    default Optional<BlockState> getNext(BlockState state) {
        return getNext(state.getBlock()).map(next -> next.withPropertiesOf(state));
    }

    /**
     * Always 1 in this stub, while Minecraft's copper gives 0.75 at the unaffected stage.
     */
    @Override
    default float getChanceModifier() {
        return 1.0F;
    }

    enum WeatherState implements StringRepresentable {
        UNAFFECTED("unaffected"),
        EXPOSED("exposed"),
        WEATHERED("weathered"),
        OXIDIZED("oxidized");

        private final String name;

        WeatherState(String name) {
            this.name = name;
        }

        @Override
        public String getSerializedName() {
            return name;
        }
    }
}

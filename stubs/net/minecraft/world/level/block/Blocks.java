// Stand-in for Minecraft's Blocks, not the real class: the game blocks the mod copies or places beside its own.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public final class Blocks {
    public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of().air().replaceable().noCollission().sound(SoundType.EMPTY)));
    public static final Block OAK_WOOD = register("oak_wood", wood(MapColor.WOOD));
    public static final Block SPRUCE_PLANKS = register("spruce_planks", wood(MapColor.PODZOL));
    public static final Block DARK_OAK_PLANKS = register("dark_oak_planks", wood(MapColor.COLOR_BROWN));
    public static final Block SPRUCE_FENCE = register("spruce_fence", wood(MapColor.PODZOL));
    /**
     * A plain block here, without the facing and powered properties of Minecraft's button.
     */
    public static final Block SPRUCE_BUTTON = register("spruce_button",
            new Block(BlockBehaviour.Properties.of().noCollission().strength(0.5F).sound(SoundType.WOOD)));
    public static final Block IRON_BLOCK = register("iron_block", metal(MapColor.METAL, SoundType.METAL));
    public static final Block GOLD_BLOCK = register("gold_block", metal(MapColor.GOLD, SoundType.METAL));
    public static final Block IRON_BARS = register("iron_bars", metal(MapColor.NONE, SoundType.METAL));
    public static final Block BELL = register("bell", metal(MapColor.GOLD, SoundType.ANVIL));
    public static final Block COPPER_GRATE = register("copper_grate", metal(MapColor.COLOR_ORANGE, SoundType.COPPER_GRATE));
    public static final Block EXPOSED_COPPER_GRATE = register("exposed_copper_grate", metal(MapColor.COLOR_ORANGE, SoundType.COPPER_GRATE));
    public static final Block WEATHERED_COPPER_GRATE = register("weathered_copper_grate", metal(MapColor.COLOR_ORANGE, SoundType.COPPER_GRATE));
    public static final Block OXIDIZED_COPPER_GRATE = register("oxidized_copper_grate", metal(MapColor.COLOR_ORANGE, SoundType.COPPER_GRATE));
    /**
     * A plain block here, lacking the facing and lit properties, the block entity and the lit glow
     * of Minecraft's furnace.
     */
    public static final Block FURNACE = register("furnace", stone());
    public static final Block BLAST_FURNACE = register("blast_furnace", stone());
    public static final Block LEVER = register("lever",
            new LeverBlock(BlockBehaviour.Properties.of().noCollission().strength(0.5F).sound(SoundType.STONE)));
    /**
     * A plain block with strength 3.5 here, while Minecraft's cauldron is its own block class with
     * strength 2.
     */
    public static final Block CAULDRON = register("cauldron", stone());
    public static final Block WATER_CAULDRON = register("water_cauldron", new LayeredCauldronBlock(BlockBehaviour.Properties.ofFullCopy(CAULDRON)));

    private Blocks() {
    }

    private static Block wood(MapColor color) {
        return new Block(BlockBehaviour.Properties.of().mapColor(color).strength(2.0F, 3.0F).sound(SoundType.WOOD));
    }

    private static Block metal(MapColor color, SoundType sound) {
        return new Block(BlockBehaviour.Properties.of().mapColor(color).strength(5.0F, 6.0F).sound(sound).requiresCorrectToolForDrops());
    }

    private static Block stone() {
        return new Block(BlockBehaviour.Properties.of().mapColor(MapColor.STONE).strength(3.5F).sound(SoundType.STONE).requiresCorrectToolForDrops());
    }

    private static Block register(String name, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block);
    }
}

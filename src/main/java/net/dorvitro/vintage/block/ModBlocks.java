/*
 * Declares the mod's placeable blocks and gives each one a matching inventory item. Each public
 * constant is built through registerBlock, which queues a block supplier in BLOCKS under a
 * registry name and then queues a BlockItem of the same name in ModItems.ITEMS. The overloads that
 * take extra strings build an item whose tooltip adds one gray translated line per key. None of
 * the suppliers run when the class loads; they run only after register has attached BLOCKS to the
 * mod event bus and the registry event fires. Fields initialise top to bottom, so BLOCKS must stay
 * declared above every constant that uses it.
 */
package net.dorvitro.vintage.block;

import java.util.List;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.dorvitro.vintage.block.custom.BigCopperCrossBlock;
import net.dorvitro.vintage.block.custom.BigCrossBlock;
import net.dorvitro.vintage.block.custom.BlackstoneBlastFurnaceBlock;
import net.dorvitro.vintage.block.custom.BlackstoneFurnaceBlock;
import net.dorvitro.vintage.block.custom.CalciteFurnaceBlock;
import net.dorvitro.vintage.block.custom.CopperBlastFurnaceBlock;
import net.dorvitro.vintage.block.custom.CopperCrossBlock;
import net.dorvitro.vintage.block.custom.CrossBlock;
import net.dorvitro.vintage.block.custom.CuckooClockBlock;
import net.dorvitro.vintage.block.custom.CupnTeapotBlock;
import net.dorvitro.vintage.block.custom.FaucetBlock;
import net.dorvitro.vintage.block.custom.HolyIconBlock;
import net.dorvitro.vintage.block.custom.MetalBlastFurnaceBlock;
import net.dorvitro.vintage.block.custom.PaintingGalleryBlock;
import net.dorvitro.vintage.block.custom.PendulumClockBlock;
import net.dorvitro.vintage.block.custom.RegulatorClockBlock;
import net.dorvitro.vintage.block.custom.SamovarBlock;
import net.dorvitro.vintage.block.custom.ScatteredCoinsBlock;
import net.dorvitro.vintage.block.custom.SmallCrossBlock;
import net.dorvitro.vintage.block.custom.TeapotBlock;
import net.dorvitro.vintage.block.custom.TelegraphBlock;
import net.dorvitro.vintage.block.custom.ThinWallPlateBlock;
import net.dorvitro.vintage.block.custom.TypewriterBlock;
import net.dorvitro.vintage.block.custom.WheelBlock;
import net.dorvitro.vintage.item.ModItems;

/**
 * Holds only static state: the block register plus one DeferredBlock handle per block, which other
 * code can use with get() once registration has run.
 */
public class ModBlocks {
    /**
     * Every name passed to registerBlock below lands in the "vintage" namespace, so
     * "calcite_furnace" becomes vintage:calcite_furnace. If this field moved below any constant,
     * that constant's initialiser would run while BLOCKS is still null and the class would fail to
     * initialise.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("vintage");

    //FURNACES
    public static final DeferredBlock<Block> CALCITE_FURNACE = registerBlock("calcite_furnace",
            () -> new CalciteFurnaceBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.FURNACE)), "block.vintage.furnace_lore");

    /**
     * All five furnace entries share one lore key, so they show the same gray tooltip line.
     * ofFullCopy takes hardness, sound, light and the other settings from the vanilla furnace or
     * blast furnace, so each behaves like its source block apart from what its own class
     * overrides.
     */
    public static final DeferredBlock<Block> BLACKSTONE_FURNACE = registerBlock("blackstone_furnace",
            () -> new BlackstoneFurnaceBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.FURNACE)), "block.vintage.furnace_lore");

    /**
     * Copies the vanilla blast furnace's settings rather than the plain furnace's; the other two
     * blast furnace entries below do the same.
     */
    public static final DeferredBlock<Block> BLACKSTONE_BLAST_FURNACE = registerBlock("blackstone_blast_furnace",
            () -> new BlackstoneBlastFurnaceBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BLAST_FURNACE)), "block.vintage.furnace_lore");

    public static final DeferredBlock<Block> COPPER_BLAST_FURNACE = registerBlock("copper_blast_furnace",
            () -> new CopperBlastFurnaceBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BLAST_FURNACE)), "block.vintage.furnace_lore");

    public static final DeferredBlock<Block> METAL_BLAST_FURNACE = registerBlock("metal_blast_furnace",
            () -> new MetalBlastFurnaceBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BLAST_FURNACE)), "block.vintage.furnace_lore");

    //TELEGRAPHS
    public static final DeferredBlock<Block> TELEGRAPH = registerBlock("telegraph",
            () -> new TelegraphBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).noOcclusion()));

    //HERALDIC EMBLEMS
    public static final DeferredBlock<Block> CAST_IRON_TWO_HEADED_EAGLE = registerBlock("cast_iron_two_headed_eagle",
            () -> new ThinWallPlateBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).noOcclusion()));
    /**
     * The three eagle plates share ThinWallPlateBlock and differ only in the block whose settings
     * they copy (iron, gold or spruce planks), which sets their sound, hardness and mining
     * behaviour. noOcclusion keeps neighbouring faces visible behind the thin model.
     */
    public static final DeferredBlock<Block> BRASS_TWO_HEADED_EAGLE = registerBlock("brass_two_headed_eagle",
            () -> new ThinWallPlateBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GOLD_BLOCK).noOcclusion()));
    /**
     * Spruce planks give this plate wood sounds and wood hardness, unlike its two metal siblings.
     */
    public static final DeferredBlock<Block> WOODEN_TWO_HEADED_EAGLE = registerBlock("wooden_two_headed_eagle",
            () -> new ThinWallPlateBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).noOcclusion()));

    //TYPEWRITER
    public static final DeferredBlock<Block> TYPEWRITER = registerBlock("typewriter",
            () -> new TypewriterBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BARS).noOcclusion()), "block.vintage.typewriter_lore");

    //FAUCET
    public static final DeferredBlock<Block> IRON_FAUCET = registerBlock("iron_faucet",
            () -> new FaucetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BARS).noOcclusion()));

    //HOLY ICONS
    public static final DeferredBlock<Block> HOLY_ICON_JESUS = registerBlock("holy_icon_jesus",
            () -> new HolyIconBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_BUTTON).noOcclusion()), "block.vintage.holy_icon_lore");
    /**
     * The three icons use one class and one lore key, and all copy spruce button settings; only
     * the registry name, and therefore the model and texture, sets them apart.
     */
    public static final DeferredBlock<Block> HOLY_ICON_MOTHER = registerBlock("holy_icon_mother",
            () -> new HolyIconBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_BUTTON).noOcclusion()), "block.vintage.holy_icon_lore");
    /**
     * The "2" suffix is part of the registry name itself, so any rename changes the saved id.
     */
    public static final DeferredBlock<Block> HOLY_ICON_MOTHER2 = registerBlock("holy_icon_mother2",
            () -> new HolyIconBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_BUTTON).noOcclusion()), "block.vintage.holy_icon_lore");

    //PAINTING GALLERY
    public static final DeferredBlock<Block> PAINTING_GALLERY = registerBlock("painting_gallery",
            () -> new PaintingGalleryBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).noOcclusion()));

    //KNIFE SWITCH
    public static final DeferredBlock<Block> KNIFE_SWITCH = registerBlock("knife_switch",
            () -> new LeverBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.LEVER)));

    //WHEEL
    public static final DeferredBlock<Block> WOODEN_WHEEL = registerBlock("wooden_wheel",
            () -> new WheelBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_FENCE).noOcclusion()), "block.vintage.wooden_wheel_lore");

    //CROSSES
    public static final DeferredBlock<Block> SPRUCE_SMALL_CROSS = registerBlock("spruce_small_cross",
            () -> new SmallCrossBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_BUTTON).noOcclusion()));
    /**
     * The small, plain and big crosses copy settings from blocks of matching material: spruce
     * fence for wood, iron bars for metal, bell for brass.
     */
    public static final DeferredBlock<Block> WOODEN_CROSS = registerBlock("wooden_cross",
            () -> new CrossBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_FENCE).noOcclusion()));
    /**
     * .sound is chained after ofFullCopy, so it replaces the copied iron-bar sound with the copper
     * grate sound while keeping the other copied settings.
     */
    public static final DeferredBlock<Block> METAL_CROSS = registerBlock("metal_cross",
            () -> new CrossBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BARS).noOcclusion().sound(SoundType.COPPER_GRATE)));
    /**
     * Bell settings supply hardness and map colour, and the sound is again swapped for copper
     * grate.
     */
    public static final DeferredBlock<Block> BRASS_CROSS = registerBlock("brass_cross",
            () -> new CrossBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BELL).noOcclusion().sound(SoundType.COPPER_GRATE)));
    /**
     * Each copper cross gets its oxidation stage as a constructor argument and copies the vanilla
     * copper grate of the same stage, so the stage and the copied settings always match.
     */
    public static final DeferredBlock<Block> COPPER_CROSS = registerBlock("copper_cross",
            () -> new CopperCrossBlock(WeatheringCopper.WeatherState.UNAFFECTED, BlockBehaviour.Properties.ofFullCopy(Blocks.COPPER_GRATE).noOcclusion()));
    /**
     * Second stage; copies the exposed grate.
     */
    public static final DeferredBlock<Block> EXPOSED_COPPER_CROSS = registerBlock("exposed_copper_cross",
            () -> new CopperCrossBlock(WeatheringCopper.WeatherState.EXPOSED, BlockBehaviour.Properties.ofFullCopy(Blocks.EXPOSED_COPPER_GRATE).noOcclusion()));
    /**
     * Third stage; copies the weathered grate.
     */
    public static final DeferredBlock<Block> WEATHERED_COPPER_CROSS = registerBlock("weathered_copper_cross",
            () -> new CopperCrossBlock(WeatheringCopper.WeatherState.WEATHERED, BlockBehaviour.Properties.ofFullCopy(Blocks.WEATHERED_COPPER_GRATE).noOcclusion()));
    /**
     * Last stage; copies the oxidized grate.
     */
    public static final DeferredBlock<Block> OXIDIZED_COPPER_CROSS = registerBlock("oxidized_copper_cross",
            () -> new CopperCrossBlock(WeatheringCopper.WeatherState.OXIDIZED, BlockBehaviour.Properties.ofFullCopy(Blocks.OXIDIZED_COPPER_GRATE).noOcclusion()));
    /**
     * The waxed entries pass the same stage and copied settings as the matching unwaxed entry
     * above, so in this file only the registry name tells the two apart.
     */
    public static final DeferredBlock<Block> WAXED_COPPER_CROSS = registerBlock("waxed_copper_cross",
            () -> new CopperCrossBlock(WeatheringCopper.WeatherState.UNAFFECTED, BlockBehaviour.Properties.ofFullCopy(Blocks.COPPER_GRATE).noOcclusion()));
    /**
     * Same arguments as EXPOSED_COPPER_CROSS.
     */
    public static final DeferredBlock<Block> WAXED_EXPOSED_COPPER_CROSS = registerBlock("waxed_exposed_copper_cross",
            () -> new CopperCrossBlock(WeatheringCopper.WeatherState.EXPOSED, BlockBehaviour.Properties.ofFullCopy(Blocks.EXPOSED_COPPER_GRATE).noOcclusion()));
    /**
     * Same arguments as WEATHERED_COPPER_CROSS.
     */
    public static final DeferredBlock<Block> WAXED_WEATHERED_COPPER_CROSS = registerBlock("waxed_weathered_copper_cross",
            () -> new CopperCrossBlock(WeatheringCopper.WeatherState.WEATHERED, BlockBehaviour.Properties.ofFullCopy(Blocks.WEATHERED_COPPER_GRATE).noOcclusion()));
    /**
     * Same arguments as OXIDIZED_COPPER_CROSS.
     */
    public static final DeferredBlock<Block> WAXED_OXIDIZED_COPPER_CROSS = registerBlock("waxed_oxidized_copper_cross",
            () -> new CopperCrossBlock(WeatheringCopper.WeatherState.OXIDIZED, BlockBehaviour.Properties.ofFullCopy(Blocks.OXIDIZED_COPPER_GRATE).noOcclusion()));
    //BIG CROSSES
    public static final DeferredBlock<Block> BIG_WOODEN_CROSS = registerBlock("big_wooden_cross",
            () -> new BigCrossBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_FENCE).noOcclusion()));
    /**
     * The big crosses mirror the small set one for one: same copied blocks and same sound
     * overrides, built with BigCrossBlock instead.
     */
    public static final DeferredBlock<Block> BIG_METAL_CROSS = registerBlock("big_metal_cross",
            () -> new BigCrossBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BARS).noOcclusion().sound(SoundType.COPPER_GRATE)));
    /**
     * Bell settings with copper grate sound, as for BRASS_CROSS.
     */
    public static final DeferredBlock<Block> BIG_BRASS_CROSS = registerBlock("big_brass_cross",
            () -> new BigCrossBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BELL).noOcclusion().sound(SoundType.COPPER_GRATE)));
    /**
     * Big copper crosses follow the same stage-to-grate pairing as the small copper set, using
     * BigCopperCrossBlock.
     */
    public static final DeferredBlock<Block> BIG_COPPER_CROSS = registerBlock("big_copper_cross",
            () -> new BigCopperCrossBlock(WeatheringCopper.WeatherState.UNAFFECTED, BlockBehaviour.Properties.ofFullCopy(Blocks.COPPER_GRATE).noOcclusion()));
    /**
     * Exposed stage paired with the exposed grate.
     */
    public static final DeferredBlock<Block> BIG_EXPOSED_COPPER_CROSS = registerBlock("big_exposed_copper_cross",
            () -> new BigCopperCrossBlock(WeatheringCopper.WeatherState.EXPOSED, BlockBehaviour.Properties.ofFullCopy(Blocks.EXPOSED_COPPER_GRATE).noOcclusion()));
    /**
     * Weathered stage paired with the weathered grate.
     */
    public static final DeferredBlock<Block> BIG_WEATHERED_COPPER_CROSS = registerBlock("big_weathered_copper_cross",
            () -> new BigCopperCrossBlock(WeatheringCopper.WeatherState.WEATHERED, BlockBehaviour.Properties.ofFullCopy(Blocks.WEATHERED_COPPER_GRATE).noOcclusion()));
    /**
     * Oxidized stage paired with the oxidized grate.
     */
    public static final DeferredBlock<Block> BIG_OXIDIZED_COPPER_CROSS = registerBlock("big_oxidized_copper_cross",
            () -> new BigCopperCrossBlock(WeatheringCopper.WeatherState.OXIDIZED, BlockBehaviour.Properties.ofFullCopy(Blocks.OXIDIZED_COPPER_GRATE).noOcclusion()));
    /**
     * As with the small set, each big waxed entry repeats the arguments of its unwaxed
     * counterpart.
     */
    public static final DeferredBlock<Block> BIG_WAXED_COPPER_CROSS = registerBlock("big_waxed_copper_cross",
            () -> new BigCopperCrossBlock(WeatheringCopper.WeatherState.UNAFFECTED, BlockBehaviour.Properties.ofFullCopy(Blocks.COPPER_GRATE).noOcclusion()));
    /**
     * Same arguments as BIG_EXPOSED_COPPER_CROSS.
     */
    public static final DeferredBlock<Block> BIG_WAXED_EXPOSED_COPPER_CROSS = registerBlock("big_waxed_exposed_copper_cross",
            () -> new BigCopperCrossBlock(WeatheringCopper.WeatherState.EXPOSED, BlockBehaviour.Properties.ofFullCopy(Blocks.EXPOSED_COPPER_GRATE).noOcclusion()));
    /**
     * Same arguments as BIG_WEATHERED_COPPER_CROSS.
     */
    public static final DeferredBlock<Block> BIG_WAXED_WEATHERED_COPPER_CROSS = registerBlock("big_waxed_weathered_copper_cross",
            () -> new BigCopperCrossBlock(WeatheringCopper.WeatherState.WEATHERED, BlockBehaviour.Properties.ofFullCopy(Blocks.WEATHERED_COPPER_GRATE).noOcclusion()));
    /**
     * Same arguments as BIG_OXIDIZED_COPPER_CROSS.
     */
    public static final DeferredBlock<Block> BIG_WAXED_OXIDIZED_COPPER_CROSS = registerBlock("big_waxed_oxidized_copper_cross",
            () -> new BigCopperCrossBlock(WeatheringCopper.WeatherState.OXIDIZED, BlockBehaviour.Properties.ofFullCopy(Blocks.OXIDIZED_COPPER_GRATE).noOcclusion()));

    //CASINGS
    public static final DeferredBlock<Block> SCATTERED_COPPER_CASINGS = registerBlock("scattered_copper_casings",
            () -> new ScatteredCoinsBlock(BlockBehaviour.Properties.of().noOcclusion().noCollission().strength(0.1f).sound(SoundType.CHAIN).mapColor(MapColor.COLOR_ORANGE)), "block.vintage.scattered_casings_lore");
    /**
     * The casings reuse the coin block class with fresh settings rather than a copied block.
     * noCollission lets entities walk through them, strength 0.1f makes them break almost at once,
     * and only the map colour varies between casing types.
     */
    public static final DeferredBlock<Block> SCATTERED_BRASS_CASINGS = registerBlock("scattered_brass_casings",
            () -> new ScatteredCoinsBlock(BlockBehaviour.Properties.of().noOcclusion().noCollission().strength(0.1f).sound(SoundType.CHAIN).mapColor(MapColor.GOLD)), "block.vintage.scattered_casings_lore");
    /**
     * The mixed casings take the gold map colour, the same as the brass casings.
     */
    public static final DeferredBlock<Block> SCATTERED_MIXED_CASINGS = registerBlock("scattered_mixed_casings",
            () -> new ScatteredCoinsBlock(BlockBehaviour.Properties.of().noOcclusion().noCollission().strength(0.1f).sound(SoundType.CHAIN).mapColor(MapColor.GOLD)), "block.vintage.scattered_casings_lore");

    //TEAPOTS NCUPS
    public static final DeferredBlock<Block> WHITE_TEAPOT = registerBlock("white_teapot",
            () -> new TeapotBlock(BlockBehaviour.Properties.of().noOcclusion().strength(0.1f).sound(SoundType.GLASS).mapColor(MapColor.SNOW)));
    /**
     * The teapots and cup sets all start from empty settings with glass sound, 0.1f strength and
     * snow map colour. The yellow variants keep that snow colour, so maps draw them the same as
     * the white ones.
     */
    public static final DeferredBlock<Block> YELLOW_TEAPOT = registerBlock("yellow_teapot",
            () -> new TeapotBlock(BlockBehaviour.Properties.of().noOcclusion().strength(0.1f).sound(SoundType.GLASS).mapColor(MapColor.SNOW)));
    /**
     * A separate class from the teapot alone, so it can have its own model and shape, while its
     * settings match the teapots exactly.
     */
    public static final DeferredBlock<Block> WHITE_CUP_AND_TEAPOT = registerBlock("white_cup_and_teapot",
            () -> new CupnTeapotBlock(BlockBehaviour.Properties.of().noOcclusion().strength(0.1f).sound(SoundType.GLASS).mapColor(MapColor.SNOW)));
    /**
     * Same settings as the white cup set; only the registry name differs.
     */
    public static final DeferredBlock<Block> YELLOW_CUP_AND_TEAPOT = registerBlock("yellow_cup_and_teapot",
            () -> new CupnTeapotBlock(BlockBehaviour.Properties.of().noOcclusion().strength(0.1f).sound(SoundType.GLASS).mapColor(MapColor.SNOW)));
    //SAMOVARS
    public static final DeferredBlock<Block> BRASS_SAMOVAR = registerBlock("brass_samovar",
            () -> new SamovarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BELL).noOcclusion()));
    /**
     * The samovars share one class. Brass and worn brass copy bell settings, and the iron one
     * copies iron bars.
     */
    public static final DeferredBlock<Block> IRON_SAMOVAR = registerBlock("iron_samovar",
            () -> new SamovarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BARS).noOcclusion()));
    /**
     * Built with the same arguments as BRASS_SAMOVAR; only the registry name differs.
     */
    public static final DeferredBlock<Block> WORN_BRASS_SAMOVAR = registerBlock("worn_brass_samovar",
            () -> new SamovarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BELL).noOcclusion()));

    //CUCKOO CLOCKS
    public static final DeferredBlock<Block> OAK_CUCKOO_CLOCK = registerBlock("oak_cuckoo_clock",
            () -> new CuckooClockBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()));
    /**
     * The cuckoo clocks differ only in the wood whose settings they copy. The oak one copies
     * OAK_WOOD (the log-style block), while the spruce and dark oak ones copy planks.
     */
    public static final DeferredBlock<Block> SPRUCE_CUCKOO_CLOCK = registerBlock("spruce_cuckoo_clock",
            () -> new CuckooClockBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).noOcclusion()));
    /**
     * Dark oak planks supply this clock's settings.
     */
    public static final DeferredBlock<Block> DARK_OAK_CUCKOO_CLOCK = registerBlock("dark_oak_cuckoo_clock",
            () -> new CuckooClockBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).noOcclusion()));

    //PENDULUM CLOCKS
    public static final DeferredBlock<Block> OAK_PENDULUM_CLOCK = registerBlock("oak_pendulum_clock",
            () -> new PendulumClockBlock(PendulumClockBlock.PendulumMaterial.BRONZE, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()));
    /**
     * Pendulum clocks form a 3x3 grid: wood (oak, spruce, dark oak) sets the copied settings, and
     * the PendulumMaterial constant (BRONZE for names without a suffix, IRON, BRASS) is passed to
     * the constructor.
     */
    public static final DeferredBlock<Block> OAK_PENDULUM_CLOCK_IRON = registerBlock("oak_pendulum_clock_iron",
            () -> new PendulumClockBlock(PendulumClockBlock.PendulumMaterial.IRON, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()));
    /**
     * The brass pendulum variant for oak; names ending in _brass always pair with
     * PendulumMaterial.BRASS.
     */
    public static final DeferredBlock<Block> OAK_PENDULUM_CLOCK_BRASS = registerBlock("oak_pendulum_clock_brass",
            () -> new PendulumClockBlock(PendulumClockBlock.PendulumMaterial.BRASS, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()));

    /**
     * Spruce row of the grid; names without a suffix use BRONZE.
     */
    public static final DeferredBlock<Block> SPRUCE_PENDULUM_CLOCK = registerBlock("spruce_pendulum_clock",
            () -> new PendulumClockBlock(PendulumClockBlock.PendulumMaterial.BRONZE, BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).noOcclusion()));
    /**
     * Spruce with an iron pendulum.
     */
    public static final DeferredBlock<Block> SPRUCE_PENDULUM_CLOCK_IRON = registerBlock("spruce_pendulum_clock_iron",
            () -> new PendulumClockBlock(PendulumClockBlock.PendulumMaterial.IRON, BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).noOcclusion()));
    /**
     * Spruce with a brass pendulum.
     */
    public static final DeferredBlock<Block> SPRUCE_PENDULUM_CLOCK_BRASS = registerBlock("spruce_pendulum_clock_brass",
            () -> new PendulumClockBlock(PendulumClockBlock.PendulumMaterial.BRASS, BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).noOcclusion()));

    /**
     * Dark oak row of the grid, bronze pendulum.
     */
    public static final DeferredBlock<Block> DARK_OAK_PENDULUM_CLOCK = registerBlock("dark_oak_pendulum_clock",
            () -> new PendulumClockBlock(PendulumClockBlock.PendulumMaterial.BRONZE, BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).noOcclusion()));
    /**
     * Dark oak with an iron pendulum.
     */
    public static final DeferredBlock<Block> DARK_OAK_PENDULUM_CLOCK_IRON = registerBlock("dark_oak_pendulum_clock_iron",
            () -> new PendulumClockBlock(PendulumClockBlock.PendulumMaterial.IRON, BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).noOcclusion()));
    /**
     * Dark oak with a brass pendulum.
     */
    public static final DeferredBlock<Block> DARK_OAK_PENDULUM_CLOCK_BRASS = registerBlock("dark_oak_pendulum_clock_brass",
            () -> new PendulumClockBlock(PendulumClockBlock.PendulumMaterial.BRASS, BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).noOcclusion()));

    //REGULATOR CLOCKS
    public static final DeferredBlock<Block> OAK_REGULATOR_CLOCK = registerBlock("oak_regulator_clock",
            () -> new RegulatorClockBlock(RegulatorClockBlock.PendulumMaterial.BRONZE, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()));
    /**
     * Regulator clocks repeat the pendulum clock grid but pass RegulatorClockBlock's own nested
     * PendulumMaterial, a separate type from PendulumClockBlock's, so the constants cannot be
     * swapped between the two classes.
     */
    public static final DeferredBlock<Block> OAK_REGULATOR_CLOCK_IRON = registerBlock("oak_regulator_clock_iron",
            () -> new RegulatorClockBlock(RegulatorClockBlock.PendulumMaterial.IRON, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()));
    /**
     * Oak regulator with a brass pendulum.
     */
    public static final DeferredBlock<Block> OAK_REGULATOR_CLOCK_BRASS = registerBlock("oak_regulator_clock_brass",
            () -> new RegulatorClockBlock(RegulatorClockBlock.PendulumMaterial.BRASS, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()));

    /**
     * Spruce row of the regulator grid, bronze pendulum.
     */
    public static final DeferredBlock<Block> SPRUCE_REGULATOR_CLOCK = registerBlock("spruce_regulator_clock",
            () -> new RegulatorClockBlock(RegulatorClockBlock.PendulumMaterial.BRONZE, BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).noOcclusion()));
    /**
     * Spruce regulator with an iron pendulum.
     */
    public static final DeferredBlock<Block> SPRUCE_REGULATOR_CLOCK_IRON = registerBlock("spruce_regulator_clock_iron",
            () -> new RegulatorClockBlock(RegulatorClockBlock.PendulumMaterial.IRON, BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).noOcclusion()));
    /**
     * Spruce regulator with a brass pendulum.
     */
    public static final DeferredBlock<Block> SPRUCE_REGULATOR_CLOCK_BRASS = registerBlock("spruce_regulator_clock_brass",
            () -> new RegulatorClockBlock(RegulatorClockBlock.PendulumMaterial.BRASS, BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).noOcclusion()));

    /**
     * Dark oak row of the regulator grid, bronze pendulum.
     */
    public static final DeferredBlock<Block> DARK_OAK_REGULATOR_CLOCK = registerBlock("dark_oak_regulator_clock",
            () -> new RegulatorClockBlock(RegulatorClockBlock.PendulumMaterial.BRONZE, BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).noOcclusion()));
    /**
     * Dark oak regulator with an iron pendulum.
     */
    public static final DeferredBlock<Block> DARK_OAK_REGULATOR_CLOCK_IRON = registerBlock("dark_oak_regulator_clock_iron",
            () -> new RegulatorClockBlock(RegulatorClockBlock.PendulumMaterial.IRON, BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).noOcclusion()));
    /**
     * Dark oak regulator with a brass pendulum.
     */
    public static final DeferredBlock<Block> DARK_OAK_REGULATOR_CLOCK_BRASS = registerBlock("dark_oak_regulator_clock_brass",
            () -> new RegulatorClockBlock(RegulatorClockBlock.PendulumMaterial.BRASS, BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).noOcclusion()));

    //GOLD COINS
    public static final DeferredBlock<Block> SCATTERED_GOLD_COINS = registerBlock("scattered_gold_coins",
            () -> new ScatteredCoinsBlock(BlockBehaviour.Properties.of().noOcclusion().noCollission().strength(0.1f).sound(SoundType.CHAIN).mapColor(MapColor.GOLD)), "block.vintage.scattered_coins_lore");
    /**
     * The coin blocks share the casing settings but use a different lore key. The numbered names
     * are separate registry entries with identical settings.
     */
    public static final DeferredBlock<Block> SCATTERED_GOLD_COINS2 = registerBlock("scattered_gold_coins2",
            () -> new ScatteredCoinsBlock(BlockBehaviour.Properties.of().noOcclusion().noCollission().strength(0.1f).sound(SoundType.CHAIN).mapColor(MapColor.GOLD)), "block.vintage.scattered_coins_lore");

    //SILVER COINS
    public static final DeferredBlock<Block> SCATTERED_SILVER_COINS = registerBlock("scattered_silver_coins",
            () -> new ScatteredCoinsBlock(BlockBehaviour.Properties.of().noOcclusion().noCollission().strength(0.1f).sound(SoundType.CHAIN).mapColor(MapColor.METAL)), "block.vintage.scattered_coins_lore");
    /**
     * Silver coins use the METAL map colour, which sets them apart on maps from the gold-coloured
     * coins.
     */
    public static final DeferredBlock<Block> SCATTERED_SILVER_COINS2 = registerBlock("scattered_silver_coins2",
            () -> new ScatteredCoinsBlock(BlockBehaviour.Properties.of().noOcclusion().noCollission().strength(0.1f).sound(SoundType.CHAIN).mapColor(MapColor.METAL)), "block.vintage.scattered_coins_lore");
    /**
     * Third silver entry, same settings as the other two.
     */
    public static final DeferredBlock<Block> SCATTERED_SILVER_COINS3 = registerBlock("scattered_silver_coins3",
            () -> new ScatteredCoinsBlock(BlockBehaviour.Properties.of().noOcclusion().noCollission().strength(0.1f).sound(SoundType.CHAIN).mapColor(MapColor.METAL)), "block.vintage.scattered_coins_lore");

    //EXCHANGE COINS
    public static final DeferredBlock<Block> SCATTERED_EXCHANGE_COINS = registerBlock("scattered_exchange_coins",
            () -> new ScatteredCoinsBlock(BlockBehaviour.Properties.of().noOcclusion().noCollission().strength(0.1f).sound(SoundType.CHAIN).mapColor(MapColor.METAL)), "block.vintage.scattered_coins_lore");

    //COPPER COINS
    public static final DeferredBlock<Block> SCATTERED_COPPER_COINS = registerBlock("scattered_copper_coins",
            () -> new ScatteredCoinsBlock(BlockBehaviour.Properties.of().noOcclusion().noCollission().strength(0.1f).sound(SoundType.CHAIN).mapColor(MapColor.COLOR_ORANGE)), "block.vintage.scattered_coins_lore");


    /**
     * Registers the block first, so the DeferredBlock handle exists before the item supplier
     * captures it. Java picks this fixed-arity overload for every two-argument call above, so
     * those items get no lore.
     */
    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Supplier<T> block) {
        // BLOCKS.register only stores the supplier and returns a handle. The block object itself
        // is created later, during the registry event.
        DeferredBlock<T> toReturn = BLOCKS.register(name, block);
        // Uses the same name for the item, so each block and its item share an id such as
        // vintage:telegraph.
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    /**
     * Chosen only when at least one lore key follows the supplier, because Java tries the
     * fixed-arity overload before varargs; loreKeys therefore is never empty when reached from the
     * constants above.
     */
    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Supplier<T> block, String... loreKeys) {
        DeferredBlock<T> toReturn = BLOCKS.register(name, block);
        // Passes the varargs array through unchanged; the tooltip lambda captures it and reads it
        // every time a tooltip is built.
        registerBlockItem(name, toReturn, loreKeys);
        return toReturn;
    }


    /**
     * Builds a light-level function for properties such as lightLevel: litBlockEmission(13)
     * returns 13 for a state whose LIT property is true and 0 when it is false. The state must
     * have the LIT property, since getValue throws for a property the state does not define.
     */
    private static ToIntFunction<BlockState> litBlockEmission(int pLightValue) {
        return (state) -> {
            return state.getValue(BlockStateProperties.LIT) ? pLightValue : 0;
        };
    }

    /**
     * block.get() runs only inside the item supplier, at item registration time, after the block
     * registry has been filled; calling get() any earlier would fail because the block would not
     * exist yet.
     */
    private static <T extends Block> void registerBlockItem(String name, DeferredBlock<T> block) {
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Makes one anonymous BlockItem subclass per call, so each item carries its own captured
     * loreKeys array.
     */
    private static <T extends Block> void registerBlockItem(String name, DeferredBlock<T> block, String... loreKeys) {
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()) {
            @Override
            public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                // Calls super first, so any tooltip lines the base item adds appear above the lore
                // lines.
                super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
                // Adds one line per key, in argument order. A key with no translation displays as
                // the raw key text.
                for (String key : loreKeys) {
                    // Gray styling separates the lore from the item name. The text is translated
                    // when shown, so it follows the player's language setting.
                    tooltipComponents.add(Component.translatable(key).withStyle(ChatFormatting.GRAY));
                }
            }
        });
    }
    /**
     * Call this once with the mod event bus during mod construction, before the registry events
     * run. It attaches only BLOCKS; the block items are queued in ModItems.ITEMS, which this
     * method does not attach to the bus.
     */
    public static void register(IEventBus eventBus) {
        // Attaching the register makes it run every queued block supplier when the block registry
        // event fires. Entries queued after that point are not added.
        BLOCKS.register(eventBus);
    }
}

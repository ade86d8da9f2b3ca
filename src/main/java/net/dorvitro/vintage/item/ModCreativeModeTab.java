/*
 * Builds and registers the mod's creative-mode tab under the "vintage" namespace, listing the
 * mod's blocks and coin items in a fixed order. A DeferredRegister holds the tab's factory until
 * register hands it the mod event bus, and only then does the tab become a real registry entry.
 * The icon and the item list are both lambdas. The block and item holders they read from ModBlocks
 * and ModItems are therefore resolved only when the game builds the tab, and by then those
 * registers must also have been attached to the bus for their get() calls to succeed.
 */
package net.dorvitro.vintage.item;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.dorvitro.vintage.block.ModBlocks;

public class ModCreativeModeTab {
    /**
     * This must be declared before VINTAGE_TAB because static fields initialise in textual order.
     * If it were moved below, VINTAGE_TAB would call register on a register that is still null.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "vintage");
    
    /**
     * The registry id becomes vintage:vintage_tab. The builder lambda runs when the deferred
     * register fires, not at class load, so get() only yields the tab after registration has run.
     * The icon supplier builds a new ItemStack of the logo item each time it is asked. The title
     * is a fixed literal rather than a translation key, so it reads the same in every language.
     */
    public static final Supplier<CreativeModeTab> VINTAGE_TAB = CREATIVE_MODE_TABS.register("vintage_tab", 
            () -> CreativeModeTab.builder()
                                 .icon(() -> new ItemStack(ModItems.CREATIVE_TAB_LOGO.get()))
                                 .title(Component.literal("Vintage Collection"))
                                 .displayItems((itemDisplayParameters, output) -> {
                                     // The order of the accept calls is the display order in the
                                     // tab. Each get() resolves a registered block, which accept
                                     // takes as an item-like, so every block listed here relies on
                                     // having an item form.
                                     output.accept(ModBlocks.CALCITE_FURNACE.get());
                                     output.accept(ModBlocks.BLACKSTONE_FURNACE.get());
                                     output.accept(ModBlocks.BLACKSTONE_BLAST_FURNACE.get());
                                     output.accept(ModBlocks.COPPER_BLAST_FURNACE.get());
                                     output.accept(ModBlocks.METAL_BLAST_FURNACE.get());

                                     // Blank lines only group entries in the source; the tab
                                     // itself shows one continuous list in this order.
                                     output.accept(ModBlocks.WHITE_TEAPOT.get());
                                     output.accept(ModBlocks.YELLOW_TEAPOT.get());
                                     output.accept(ModBlocks.WHITE_CUP_AND_TEAPOT.get());
                                     output.accept(ModBlocks.YELLOW_CUP_AND_TEAPOT.get());
                                     output.accept(ModBlocks.BRASS_SAMOVAR.get());
                                     output.accept(ModBlocks.WORN_BRASS_SAMOVAR.get());
                                     output.accept(ModBlocks.IRON_SAMOVAR.get());
                                     output.accept(ModBlocks.TELEGRAPH.get());
                                     output.accept(ModBlocks.CAST_IRON_TWO_HEADED_EAGLE.get());
                                     output.accept(ModBlocks.BRASS_TWO_HEADED_EAGLE.get());
                                     output.accept(ModBlocks.WOODEN_TWO_HEADED_EAGLE.get());
                                     output.accept(ModBlocks.TYPEWRITER.get());
                                     output.accept(ModBlocks.IRON_FAUCET.get());

                                     output.accept(ModBlocks.HOLY_ICON_JESUS.get());
                                     output.accept(ModBlocks.HOLY_ICON_MOTHER.get());
                                     output.accept(ModBlocks.HOLY_ICON_MOTHER2.get());
                                     output.accept(ModBlocks.PAINTING_GALLERY.get());
                                     output.accept(ModBlocks.KNIFE_SWITCH.get());
                                     output.accept(ModBlocks.WOODEN_WHEEL.get());
                                     // The small crosses run through the plain material variants,
                                     // then the four copper weathering stages, then their four
                                     // waxed counterparts. The big crosses below repeat that same
                                     // sequence without the spruce entry, so a new copper stage
                                     // has to be added to both runs to keep them parallel.
                                     output.accept(ModBlocks.SPRUCE_SMALL_CROSS.get());
                                     output.accept(ModBlocks.WOODEN_CROSS.get());
                                     output.accept(ModBlocks.METAL_CROSS.get());
                                     output.accept(ModBlocks.BRASS_CROSS.get());
                                     output.accept(ModBlocks.COPPER_CROSS.get());
                                     output.accept(ModBlocks.EXPOSED_COPPER_CROSS.get());
                                     output.accept(ModBlocks.WEATHERED_COPPER_CROSS.get());
                                     output.accept(ModBlocks.OXIDIZED_COPPER_CROSS.get());
                                     output.accept(ModBlocks.WAXED_COPPER_CROSS.get());
                                     output.accept(ModBlocks.WAXED_EXPOSED_COPPER_CROSS.get());
                                     output.accept(ModBlocks.WAXED_WEATHERED_COPPER_CROSS.get());
                                     output.accept(ModBlocks.WAXED_OXIDIZED_COPPER_CROSS.get());
                                     output.accept(ModBlocks.BIG_WOODEN_CROSS.get());
                                     output.accept(ModBlocks.BIG_METAL_CROSS.get());
                                     output.accept(ModBlocks.BIG_BRASS_CROSS.get());
                                     output.accept(ModBlocks.BIG_COPPER_CROSS.get());
                                     output.accept(ModBlocks.BIG_EXPOSED_COPPER_CROSS.get());
                                     output.accept(ModBlocks.BIG_WEATHERED_COPPER_CROSS.get());
                                     output.accept(ModBlocks.BIG_OXIDIZED_COPPER_CROSS.get());
                                     output.accept(ModBlocks.BIG_WAXED_COPPER_CROSS.get());
                                     output.accept(ModBlocks.BIG_WAXED_EXPOSED_COPPER_CROSS.get());
                                     output.accept(ModBlocks.BIG_WAXED_WEATHERED_COPPER_CROSS.get());
                                     output.accept(ModBlocks.BIG_WAXED_OXIDIZED_COPPER_CROSS.get());

                                     output.accept(ModBlocks.SCATTERED_COPPER_CASINGS.get());
                                     output.accept(ModBlocks.SCATTERED_BRASS_CASINGS.get());
                                     output.accept(ModBlocks.SCATTERED_MIXED_CASINGS.get());

                                     output.accept(ModBlocks.OAK_CUCKOO_CLOCK.get());
                                     output.accept(ModBlocks.SPRUCE_CUCKOO_CLOCK.get());
                                     output.accept(ModBlocks.DARK_OAK_CUCKOO_CLOCK.get());

                                     // The pendulum clocks and the regulator clocks each list
                                     // three woods, with a plain, iron and brass variant for each
                                     // wood, giving nine entries per family.
                                     output.accept(ModBlocks.OAK_PENDULUM_CLOCK.get());
                                     output.accept(ModBlocks.OAK_PENDULUM_CLOCK_IRON.get());
                                     output.accept(ModBlocks.OAK_PENDULUM_CLOCK_BRASS.get());
                                     output.accept(ModBlocks.SPRUCE_PENDULUM_CLOCK.get());
                                     output.accept(ModBlocks.SPRUCE_PENDULUM_CLOCK_IRON.get());
                                     output.accept(ModBlocks.SPRUCE_PENDULUM_CLOCK_BRASS.get());
                                     output.accept(ModBlocks.DARK_OAK_PENDULUM_CLOCK.get());
                                     output.accept(ModBlocks.DARK_OAK_PENDULUM_CLOCK_IRON.get());
                                     output.accept(ModBlocks.DARK_OAK_PENDULUM_CLOCK_BRASS.get());

                                     output.accept(ModBlocks.OAK_REGULATOR_CLOCK.get());
                                     output.accept(ModBlocks.OAK_REGULATOR_CLOCK_IRON.get());
                                     output.accept(ModBlocks.OAK_REGULATOR_CLOCK_BRASS.get());
                                     output.accept(ModBlocks.SPRUCE_REGULATOR_CLOCK.get());
                                     output.accept(ModBlocks.SPRUCE_REGULATOR_CLOCK_IRON.get());
                                     output.accept(ModBlocks.SPRUCE_REGULATOR_CLOCK_BRASS.get());
                                     output.accept(ModBlocks.DARK_OAK_REGULATOR_CLOCK.get());
                                     output.accept(ModBlocks.DARK_OAK_REGULATOR_CLOCK_IRON.get());
                                     output.accept(ModBlocks.DARK_OAK_REGULATOR_CLOCK_BRASS.get());

                                     // Each coin item from ModItems is followed by its scattered
                                     // block from ModBlocks, so an item and its placed form sit
                                     // next to each other. Both registers must have run before
                                     // these get() calls.
                                     output.accept(ModItems.GOLD_COIN.get());
                                     output.accept(ModBlocks.SCATTERED_GOLD_COINS.get());
                                     output.accept(ModItems.GOLD_COIN2.get());
                                     output.accept(ModBlocks.SCATTERED_GOLD_COINS2.get());
                                     output.accept(ModItems.SILVER_COIN.get());
                                     output.accept(ModBlocks.SCATTERED_SILVER_COINS.get());
                                     output.accept(ModItems.SILVER_COIN2.get());
                                     output.accept(ModBlocks.SCATTERED_SILVER_COINS2.get());
                                     output.accept(ModItems.SILVER_COIN3.get());
                                     output.accept(ModBlocks.SCATTERED_SILVER_COINS3.get());
                                     output.accept(ModItems.EXCHANGE_COIN.get());
                                     output.accept(ModBlocks.SCATTERED_EXCHANGE_COINS.get());
                                     output.accept(ModItems.COPPER_COIN.get());
                                     output.accept(ModBlocks.SCATTERED_COPPER_COINS.get());

                                 })
            .build());

    /**
     * Attaches the deferred register to the mod event bus so the tab is registered when registry
     * events fire. Without this call VINTAGE_TAB is never bound and the tab never appears.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}

package net.dorvitro.vintage;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.dorvitro.vintage.block.ModBlocks;
import net.dorvitro.vintage.block.entity.ModBlockEntities;
import net.dorvitro.vintage.item.ModCreativeModeTab;
import net.dorvitro.vintage.item.ModItems;
import net.dorvitro.vintage.sound.ModSounds;

/**
 * The mod's entry point. The loader constructs it once with the mod event bus, before any registry
 * event fires, so every deferred register is attached in time.
 */
@Mod("vintage")
public class VintageMod {
    public VintageMod(IEventBus modEventBus) {
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModSounds.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModCreativeModeTab.register(modEventBus);
    }
}

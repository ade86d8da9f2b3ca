/*
 * Declares sound events for faucets, clocks, the typewriter and the telegraph. Every one goes
 * through a single helper, so each registry name matches the event's own location. The events
 * become available only after register attaches SOUND_EVENTS to the mod event bus.
 */
package net.dorvitro.vintage.sound;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    /**
     * Must precede the sound fields, because each field initialiser calls registerSoundEvent,
     * which uses this register.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "vintage");

    public static final Supplier<SoundEvent> FAUCET_TWIST1 = registerSoundEvent("faucet_twist1");
    public static final Supplier<SoundEvent> FAUCET_TWIST2 = registerSoundEvent("faucet_twist2");
    public static final Supplier<SoundEvent> FAUCET_LEAKING = registerSoundEvent("faucet_leaking");
    public static final Supplier<SoundEvent> FAUCET_LEAKING_STOP = registerSoundEvent("faucet_leaking_stop");

    public static final Supplier<SoundEvent> CUCKOO_TICK = registerSoundEvent("cuckoo_tick");
    public static final Supplier<SoundEvent> CUCKOO_TICK2 = registerSoundEvent("cuckoo_tick2");
    public static final Supplier<SoundEvent> REGULATOR_TICK = registerSoundEvent("regulator_tick");

    public static final Supplier<SoundEvent> TYPEWRITER_CLICK1 = registerSoundEvent("typewriter_click1");
    public static final Supplier<SoundEvent> TYPEWRITER_CLICK2 = registerSoundEvent("typewriter_click2");
    public static final Supplier<SoundEvent> TYPEWRITER_CLICK3 = registerSoundEvent("typewriter_click3");
    public static final Supplier<SoundEvent> TYPEWRITER_RING = registerSoundEvent("typewriter_ring");

    public static final Supplier<SoundEvent> TELEGRAPH_CLICK1 = registerSoundEvent("telegraph_click1");
    public static final Supplier<SoundEvent> TELEGRAPH_CLICK2 = registerSoundEvent("telegraph_click2");

    /**
     * For "faucet_twist1" the id is vintage:faucet_twist1, and the entry is registered under that
     * same path. The id is built once, outside the lambda that captures it. Variable-range events
     * scale how far they can be heard with playback volume rather than using a fixed range.
     */
    private static Supplier<SoundEvent> registerSoundEvent(String name) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("vintage", name);
        return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(id));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}

/*
 * Registers standalone models for the moving parts of the cuckoo, pendulum and regulator clocks.
 * Nothing in any block state references these models, so without this registration they would
 * never be loaded or baked. Each public constant is both the path of a model file and the key used
 * to register it. Other client code can then fetch the baked part from the model manager with that
 * same key. The handler runs only on the client, on the mod event bus, during model loading.
 */
package net.dorvitro.vintage.client;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ModelEvent;

/**
 * Dist.CLIENT keeps this class from being loaded on a dedicated server, where the client model
 * classes it imports do not exist.
 */
@EventBusSubscriber(modid = "vintage", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModelHandler {

    // Cuckoo Clock parts
    public static final ModelResourceLocation CUCKOO_HOUR_HAND = ModelResourceLocation.standalone(
            ResourceLocation.fromNamespaceAndPath("vintage", "block/cuckoo_clock/hour_hand"));
    /**
     * Each path resolves to a model file under assets/vintage/models, here
     * block/cuckoo_clock/minute_hand.json.
     */
    public static final ModelResourceLocation CUCKOO_MINUTE_HAND = ModelResourceLocation.standalone(
            ResourceLocation.fromNamespaceAndPath("vintage", "block/cuckoo_clock/minute_hand"));
    public static final ModelResourceLocation CUCKOO_LEFT_DOOR = ModelResourceLocation.standalone(
            ResourceLocation.fromNamespaceAndPath("vintage", "block/cuckoo_clock/left_door"));
    public static final ModelResourceLocation CUCKOO_RIGHT_DOOR = ModelResourceLocation.standalone(
            ResourceLocation.fromNamespaceAndPath("vintage", "block/cuckoo_clock/right_door"));

    // Pendulum Clock parts
    public static final ModelResourceLocation PENDULUM_HOUR_HAND = ModelResourceLocation.standalone(
            ResourceLocation.fromNamespaceAndPath("vintage", "block/pendulum_clock/hour_hand"));
    public static final ModelResourceLocation PENDULUM_MINUTE_HAND = ModelResourceLocation.standalone(
            ResourceLocation.fromNamespaceAndPath("vintage", "block/pendulum_clock/minute_hand"));
    /**
     * Each clock that has a pendulum gets three pendulum models, one per metal, kept as separate
     * keys.
     */
    public static final ModelResourceLocation PENDULUM_PENDULUM_IRON = ModelResourceLocation.standalone(
            ResourceLocation.fromNamespaceAndPath("vintage", "block/pendulum_clock/pendulum_iron"));
    public static final ModelResourceLocation PENDULUM_PENDULUM_BRASS = ModelResourceLocation.standalone(
            ResourceLocation.fromNamespaceAndPath("vintage", "block/pendulum_clock/pendulum_brass"));
    public static final ModelResourceLocation PENDULUM_PENDULUM_BRONZE = ModelResourceLocation.standalone(
            ResourceLocation.fromNamespaceAndPath("vintage", "block/pendulum_clock/pendulum_bronze"));

    // Regulator Clock parts
    public static final ModelResourceLocation REGULATOR_HOUR_HAND = ModelResourceLocation.standalone(
            ResourceLocation.fromNamespaceAndPath("vintage", "block/regulator_clock/hour_hand"));
    public static final ModelResourceLocation REGULATOR_MINUTE_HAND = ModelResourceLocation.standalone(
            ResourceLocation.fromNamespaceAndPath("vintage", "block/regulator_clock/minute_hand"));
    public static final ModelResourceLocation REGULATOR_PENDULUM_IRON = ModelResourceLocation.standalone(
            ResourceLocation.fromNamespaceAndPath("vintage", "block/regulator_clock/pendulum_iron"));
    public static final ModelResourceLocation REGULATOR_PENDULUM_BRASS = ModelResourceLocation.standalone(
            ResourceLocation.fromNamespaceAndPath("vintage", "block/regulator_clock/pendulum_brass"));
    public static final ModelResourceLocation REGULATOR_PENDULUM_BRONZE = ModelResourceLocation.standalone(
            ResourceLocation.fromNamespaceAndPath("vintage", "block/regulator_clock/pendulum_bronze"));

    /**
     * Only locations registered here are baked. Looking up a constant that was left out returns
     * the missing model instead of the part.
     */
    @SubscribeEvent
    public static void onRegisterAdditional(ModelEvent.RegisterAdditional event) {
        // Cuckoo Clock parts
        event.register(CUCKOO_HOUR_HAND);
        event.register(CUCKOO_MINUTE_HAND);
        event.register(CUCKOO_LEFT_DOOR);
        event.register(CUCKOO_RIGHT_DOOR);

        // Pendulum Clock parts
        event.register(PENDULUM_HOUR_HAND);
        event.register(PENDULUM_MINUTE_HAND);
        event.register(PENDULUM_PENDULUM_IRON);
        // A new part needs both a constant above and a register call here, or the constant points
        // to nothing baked.
        event.register(PENDULUM_PENDULUM_BRASS);
        event.register(PENDULUM_PENDULUM_BRONZE);

        // Regulator Clock parts
        event.register(REGULATOR_HOUR_HAND);
        event.register(REGULATOR_MINUTE_HAND);
        // The regulator keys mirror the pendulum clock keys one for one, but under their own
        // folder, so the two clocks can use different part models.
        event.register(REGULATOR_PENDULUM_IRON);
        event.register(REGULATOR_PENDULUM_BRASS);
        event.register(REGULATOR_PENDULUM_BRONZE);
    }
}

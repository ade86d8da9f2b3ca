/*
 * Attaches a renderer to each of the three clock block entity types, on the client only, during
 * the mod bus renderer registration event.
 */
package net.dorvitro.vintage.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.dorvitro.vintage.block.entity.ModBlockEntities;
import net.dorvitro.vintage.client.render.CuckooClockRenderer;
import net.dorvitro.vintage.client.render.PendulumClockRenderer;
import net.dorvitro.vintage.client.render.RegulatorClockRenderer;

@EventBusSubscriber(modid = "vintage", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientRenderHandler {

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // A renderer binds to a whole type, so every block in that type's valid set is drawn by
        // it. The holder must already be bound when get() is called here.
        event.registerBlockEntityRenderer(ModBlockEntities.CUCKOO_CLOCK_BE.get(), CuckooClockRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.PENDULUM_CLOCK_BE.get(), PendulumClockRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.REGULATOR_CLOCK_BE.get(), RegulatorClockRenderer::new);
    }
}

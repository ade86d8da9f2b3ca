/*
 * Draws the moving hour and minute hands of the cuckoo clock block entity each frame, using
 * separately loaded baked models. render reads the block's FACING and the entity's stored
 * hourAngle and minuteAngle, then turns the pose stack about the block centre to match the facing.
 * It then calls renderHand once per hand, which rotates about a shared pivot and passes the model
 * to renderStatic to fetch and emit as solid geometry. Each level pushes and pops its own pose, so
 * one hand's rotation never carries into the other hand or into later renderers.
 */
package net.dorvitro.vintage.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvitro.vintage.block.custom.CuckooClockBlock;
import net.dorvitro.vintage.block.entity.CuckooClockBlockEntity;
import net.dorvitro.vintage.client.ClientModelHandler;

public class CuckooClockRenderer implements BlockEntityRenderer<CuckooClockBlockEntity> {
    /**
     * Taken once from the renderer context and reused for every frame to reach the model renderer.
     */
    private final BlockRenderDispatcher blockRenderer;

    /**
     * Both hands turn about this one point, given in block-local units where 0 to 1 spans the
     * block, so moving it shifts the axis of both hands together.
     */
    private static final float HAND_PIVOT_X = 0.125f;
    private static final float HAND_PIVOT_Y = 0.4375f;
    private static final float HAND_PIVOT_Z = 0.5f;

    public CuckooClockRenderer(BlockEntityRendererProvider.Context context) {
        this.blockRenderer = context.getBlockRenderDispatcher();
    }

    @Override
    public void render(CuckooClockBlockEntity be, float partialTicks, PoseStack poseStack,
                       MultiBufferSource buffer, int light, int overlay) {
        BlockState state = be.getBlockState();
        Direction facing = state.getValue(CuckooClockBlock.FACING);

        // The angles are used exactly as stored on the entity; partialTicks plays no part, so the
        // hands show whatever values the entity holds at frame time.
        float hourAngle = be.hourAngle;
        float minuteAngle = be.minuteAngle;

        poseStack.pushPose();

        // The translate, rotate and translate-back sequence rotates about the block centre rather
        // than its corner. For example, facing NORTH gives counter-clockwise WEST, whose Y
        // rotation is 90, so the model turns by -90 degrees.
        poseStack.translate(0.5, 0.5, 0.5);
        poseStack.mulPose(Axis.YP.rotationDegrees(-facing.getCounterClockWise().toYRot()));
        poseStack.translate(-0.5, -0.5, -0.5);

        // The hour hand is drawn before the minute hand, but each sits inside its own pushed pose,
        // so the order does not change the result.
        renderHand(ClientModelHandler.CUCKOO_HOUR_HAND, poseStack, buffer, light, overlay, hourAngle);
        renderHand(ClientModelHandler.CUCKOO_MINUTE_HAND, poseStack, buffer, light, overlay, minuteAngle);

        poseStack.popPose();
    }

    private void renderHand(ModelResourceLocation model, PoseStack poseStack, MultiBufferSource buffer,
                            int light, int overlay, float angleDegrees) {
        poseStack.pushPose();

        // Translating to the pivot, rotating and translating back spins the hand in place about
        // the pivot instead of about the model origin.
        poseStack.translate(HAND_PIVOT_X, HAND_PIVOT_Y, HAND_PIVOT_Z);
        // A stored angle of 0 becomes a 180 degree turn about X, and 90 becomes 90 degrees. The
        // stored angle therefore runs opposite to the pose rotation, with a half-turn offset.
        poseStack.mulPose(Axis.XP.rotationDegrees(-angleDegrees + 180));
        poseStack.translate(-HAND_PIVOT_X, -HAND_PIVOT_Y, -HAND_PIVOT_Z);

        renderStatic(model, poseStack, buffer, light, overlay);

        poseStack.popPose();
    }

    private void renderStatic(ModelResourceLocation modelLoc, PoseStack poseStack,
                              MultiBufferSource buffer, int light, int overlay) {
        // The baked model is looked up from the model manager on each call rather than cached in
        // this renderer.
        BakedModel model = Minecraft.getInstance().getModelManager().getModel(modelLoc);

        // The model is drawn with a null block state, a white tint of 1,1,1 that leaves its
        // colours unchanged, and the solid render type, using the light and overlay the caller
        // passed in.
        blockRenderer.getModelRenderer().renderModel(
                poseStack.last(),
                buffer.getBuffer(RenderType.solid()),
                null,
                model,
                1.0f, 1.0f, 1.0f,
                light,
                overlay
        );
    }
}

/*
 * Draws the moving hour hand, minute hand and swinging pendulum of the pendulum clock block entity
 * each frame. render picks the pendulum model from the block's pendulum material, reads FACING and
 * the entity's three stored angles, and turns the pose stack about the block centre to match the
 * facing. It then calls renderHand for each hand and renderPendulum for the pendulum. Each helper
 * applies its rotation about a fixed pivot inside its own pushed pose. renderStatic, shared by
 * both helpers, fetches the baked model and emits it as solid geometry.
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
import net.dorvitro.vintage.block.custom.PendulumClockBlock;
import net.dorvitro.vintage.block.entity.PendulumClockBlockEntity;
import net.dorvitro.vintage.client.ClientModelHandler;

public class PendulumClockRenderer implements BlockEntityRenderer<PendulumClockBlockEntity> {
    private final BlockRenderDispatcher blockRenderer;

    /**
     * Both hands rotate about this point, given in block-local units where 0 to 1 spans the block,
     * in the frame left by the facing turn.
     */
    private static final float HAND_PIVOT_X = 0.259375f;
    private static final float HAND_PIVOT_Y = 0.625f;
    private static final float HAND_PIVOT_Z = 0.5f;

    /**
     * The pendulum swings about this point, given in the same facing-rotated local frame as the
     * hand pivot.
     */
    private static final float PENDULUM_PIVOT_X = 2.75f;
    private static final float PENDULUM_PIVOT_Y = 0.375f;
    private static final float PENDULUM_PIVOT_Z = 0.5f;

    public PendulumClockRenderer(BlockEntityRendererProvider.Context context) {
        this.blockRenderer = context.getBlockRenderDispatcher();
    }

    @Override
    public void render(PendulumClockBlockEntity be, float partialTicks, PoseStack poseStack,
                       MultiBufferSource buffer, int light, int overlay) {
        BlockState state = be.getBlockState();
        Direction facing = state.getValue(PendulumClockBlock.FACING);

        // Get the correct pendulum model based on material
        ModelResourceLocation pendulumModel = ClientModelHandler.PENDULUM_PENDULUM_BRASS;
        // If the block is not a PendulumClockBlock, the brass model set just above is kept. Within
        // the switch, the default branch sends brass and any material other than IRON or BRONZE to
        // brass as well.
        if (state.getBlock() instanceof PendulumClockBlock clockBlock) {
            pendulumModel = switch (clockBlock.getPendulumMaterial()) {
                case IRON -> ClientModelHandler.PENDULUM_PENDULUM_IRON;
                case BRONZE -> ClientModelHandler.PENDULUM_PENDULUM_BRONZE;
                default -> ClientModelHandler.PENDULUM_PENDULUM_BRASS;
            };
        }

        // All three angles are used as stored on the entity, with no interpolation by
        // partialTicks.
        float hourAngle = be.hourAngle;
        float minuteAngle = be.minuteAngle;
        float pendulumAngle = be.pendulumAngle;

        poseStack.pushPose();

        // Rotating about the block centre keeps the clock in its block space. For example, facing
        // NORTH gives counter-clockwise WEST, whose Y rotation is 90, so the pose turns by -90
        // degrees.
        poseStack.translate(0.5, 0.5, 0.5);
        poseStack.mulPose(Axis.YP.rotationDegrees(-facing.getCounterClockWise().toYRot()));
        poseStack.translate(-0.5, -0.5, -0.5);

        renderHand(ClientModelHandler.PENDULUM_HOUR_HAND, poseStack, buffer, light, overlay, hourAngle);
        renderHand(ClientModelHandler.PENDULUM_MINUTE_HAND, poseStack, buffer, light, overlay, minuteAngle);
        // The pendulum is drawn after both hands, within the same facing pose. Its own push and
        // pop keep its swing independent of the hand rotations.
        renderPendulum(pendulumModel, poseStack, buffer, light, overlay, pendulumAngle, 0.5f);

        poseStack.popPose();
    }

    private void renderHand(ModelResourceLocation model, PoseStack poseStack, MultiBufferSource buffer,
                            int light, int overlay, float angleDegrees) {
        poseStack.pushPose();

        // Translating to the pivot, rotating and translating back turns the hand about the pivot
        // rather than the model origin.
        poseStack.translate(HAND_PIVOT_X, HAND_PIVOT_Y, HAND_PIVOT_Z);
        // A stored angle of 0 becomes a 180 degree turn about X, 90 becomes 90 degrees, and 180
        // becomes no turn at all.
        poseStack.mulPose(Axis.XP.rotationDegrees(-angleDegrees + 180));
        poseStack.translate(-HAND_PIVOT_X, -HAND_PIVOT_Y, -HAND_PIVOT_Z);

        renderStatic(model, poseStack, buffer, light, overlay);

        poseStack.popPose();
    }

    private void renderPendulum(ModelResourceLocation model, PoseStack poseStack, MultiBufferSource buffer,
                                int light, int overlay, float angleDegrees, float pendulumDepth) {
        poseStack.pushPose();

        poseStack.translate(PENDULUM_PIVOT_X, PENDULUM_PIVOT_Y, PENDULUM_PIVOT_Z);
        // Unlike the hands, the pendulum angle is applied as given, with no sign flip or offset,
        // so an angle of 0 leaves the model as it was authored.
        poseStack.mulPose(Axis.XP.rotationDegrees(angleDegrees));
        poseStack.translate(-PENDULUM_PIVOT_X, -PENDULUM_PIVOT_Y, -PENDULUM_PIVOT_Z);

        renderStatic(model, poseStack, buffer, light, overlay);

        poseStack.popPose();
    }

    private void renderStatic(ModelResourceLocation modelLoc, PoseStack poseStack,
                              MultiBufferSource buffer, int light, int overlay) {
        // The baked model is fetched from the model manager on every call rather than held by the
        // renderer.
        BakedModel model = Minecraft.getInstance().getModelManager().getModel(modelLoc);

        // The model is drawn with a null block state, a white 1,1,1 tint that keeps its colours
        // unchanged, and the solid render type, using the caller's light and overlay.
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

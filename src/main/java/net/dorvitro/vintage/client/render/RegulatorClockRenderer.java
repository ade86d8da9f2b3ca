/*
 * Draws the moving hour hand, minute hand and swinging pendulum of the regulator clock block
 * entity each frame. render selects the pendulum model from the block's pendulum material, reads
 * FACING and the entity's stored hour, minute and pendulum angles, and rotates the pose stack
 * about the block centre to match the facing. It then hands each part to renderHand or
 * renderPendulum, which rotate about their own fixed pivot. Both pass the model to renderStatic to
 * be fetched and emitted as solid geometry. Every level pushes and pops its own pose, so no
 * rotation carries into the next part.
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
import net.dorvitro.vintage.block.custom.RegulatorClockBlock;
import net.dorvitro.vintage.block.entity.RegulatorClockBlockEntity;
import net.dorvitro.vintage.client.ClientModelHandler;

public class RegulatorClockRenderer implements BlockEntityRenderer<RegulatorClockBlockEntity> {
    private final BlockRenderDispatcher blockRenderer;

    /**
     * The shared hand pivot, given in block-local units where 0 to 1 spans the block, in the frame
     * produced by the facing turn.
     */
    private static final float HAND_PIVOT_X = 0.384375f;
    private static final float HAND_PIVOT_Y = 0.75f;
    private static final float HAND_PIVOT_Z = 0.5f;

    /**
     * The pendulum's swing pivot, given in the same facing-rotated local frame as the hand pivot.
     */
    private static final float PENDULUM_PIVOT_X = 2.75f;
    private static final float PENDULUM_PIVOT_Y = 0.4375f;
    private static final float PENDULUM_PIVOT_Z = 0.5f;

    public RegulatorClockRenderer(BlockEntityRendererProvider.Context context) {
        this.blockRenderer = context.getBlockRenderDispatcher();
    }

    @Override
    public void render(RegulatorClockBlockEntity be, float partialTicks, PoseStack poseStack,
                       MultiBufferSource buffer, int light, int overlay) {
        BlockState state = be.getBlockState();
        Direction facing = state.getValue(RegulatorClockBlock.FACING);

        // Get the correct pendulum model based on material
        ModelResourceLocation pendulumModel = ClientModelHandler.REGULATOR_PENDULUM_BRASS;
        // The brass model assigned above stays in place when the block is not a
        // RegulatorClockBlock. Within the switch, any material other than IRON or BRONZE, brass
        // included, also resolves to brass.
        if (state.getBlock() instanceof RegulatorClockBlock clockBlock) {
            pendulumModel = switch (clockBlock.getPendulumMaterial()) {
                case IRON -> ClientModelHandler.REGULATOR_PENDULUM_IRON;
                case BRONZE -> ClientModelHandler.REGULATOR_PENDULUM_BRONZE;
                default -> ClientModelHandler.REGULATOR_PENDULUM_BRASS;
            };
        }

        // The angles come straight from the entity's fields; partialTicks is not used, so each
        // frame shows the stored values as they are.
        float hourAngle = be.hourAngle;
        float minuteAngle = be.minuteAngle;
        float pendulumAngle = be.pendulumAngle;

        poseStack.pushPose();

        // Rotating about the block centre rather than the corner keeps the model in its block
        // space. For example, facing NORTH gives counter-clockwise WEST, whose Y rotation is 90,
        // so the pose turns by -90 degrees.
        poseStack.translate(0.5, 0.5, 0.5);
        poseStack.mulPose(Axis.YP.rotationDegrees(-facing.getCounterClockWise().toYRot()));
        poseStack.translate(-0.5, -0.5, -0.5);

        renderHand(ClientModelHandler.REGULATOR_HOUR_HAND, poseStack, buffer, light, overlay, hourAngle);
        renderHand(ClientModelHandler.REGULATOR_MINUTE_HAND, poseStack, buffer, light, overlay, minuteAngle);
        // The pendulum is drawn last, still inside the facing pose. Its separate push and pop keep
        // its swing out of the hand transforms.
        renderPendulum(pendulumModel, poseStack, buffer, light, overlay, pendulumAngle, 0.5f);

        poseStack.popPose();
    }

    private void renderHand(ModelResourceLocation model, PoseStack poseStack, MultiBufferSource buffer,
                            int light, int overlay, float angleDegrees) {
        poseStack.pushPose();

        // Translating to the pivot, rotating and translating back turns the hand in place about
        // the pivot.
        poseStack.translate(HAND_PIVOT_X, HAND_PIVOT_Y, HAND_PIVOT_Z);
        // The stored angle is negated and offset by 180: 0 gives a half turn about X, 90 gives 90
        // degrees, and 180 gives none.
        poseStack.mulPose(Axis.XP.rotationDegrees(-angleDegrees + 180));
        poseStack.translate(-HAND_PIVOT_X, -HAND_PIVOT_Y, -HAND_PIVOT_Z);

        renderStatic(model, poseStack, buffer, light, overlay);

        poseStack.popPose();
    }

    private void renderPendulum(ModelResourceLocation model, PoseStack poseStack, MultiBufferSource buffer,
                                int light, int overlay, float angleDegrees, float pendulumDepth) {
        poseStack.pushPose();

        poseStack.translate(PENDULUM_PIVOT_X, PENDULUM_PIVOT_Y, PENDULUM_PIVOT_Z);
        // The pendulum angle is applied directly, without the hands' sign flip or half-turn
        // offset, so 0 draws the model as authored.
        poseStack.mulPose(Axis.XP.rotationDegrees(angleDegrees));
        poseStack.translate(-PENDULUM_PIVOT_X, -PENDULUM_PIVOT_Y, -PENDULUM_PIVOT_Z);

        renderStatic(model, poseStack, buffer, light, overlay);

        poseStack.popPose();
    }

    private void renderStatic(ModelResourceLocation modelLoc, PoseStack poseStack,
                              MultiBufferSource buffer, int light, int overlay) {
        // The baked model is looked up from the model manager on each call; nothing is cached
        // between frames.
        BakedModel model = Minecraft.getInstance().getModelManager().getModel(modelLoc);

        // The model is drawn with a null block state, an untinted 1,1,1 colour multiplier, and the
        // solid render type, using the light and overlay values the caller supplied.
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

// Stand-in for Minecraft's ModelBlockRenderer, not the real class.
package net.minecraft.client.renderer.block;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;

/**
 * Instead of drawing, it keeps each model it was given with a copy of the pose it was given.
 */
public class ModelBlockRenderer {
    public final List<RenderedModel> rendered = new ArrayList<>();

    public void renderModel(PoseStack.Pose pose, VertexConsumer consumer, @Nullable BlockState state, BakedModel model,
                            float red, float green, float blue, int packedLight, int packedOverlay) {
        rendered.add(new RenderedModel(model, new Matrix4f(pose.pose())));
    }

    public record RenderedModel(BakedModel model, Matrix4f pose) {
    }
}

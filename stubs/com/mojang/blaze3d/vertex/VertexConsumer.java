// Stand-in for Mojang's VertexConsumer, not the real class: this stand-in draws no vertices.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}

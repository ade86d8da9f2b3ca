// Stand-in for Minecraft's RenderType, not the real class.
package net.minecraft.client.renderer;

/**
 * Holds only a name, while Minecraft's RenderType also carries render state.
 */
public final class RenderType {
    private static final RenderType SOLID = new RenderType("solid");

    private final String name;

    private RenderType(String name) {
        this.name = name;
    }

    public static RenderType solid() {
        return SOLID;
    }

    @Override
    public String toString() {
        return name;
    }
}

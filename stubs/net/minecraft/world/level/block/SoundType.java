// Stand-in for Minecraft's SoundType, not the real class: a named set of block sounds.
package net.minecraft.world.level.block;

/**
 * Holds only a name, with none of the volume, pitch or sound events that Minecraft's SoundType
 * carries.
 */
public class SoundType {
    public static final SoundType EMPTY = new SoundType("empty");
    public static final SoundType WOOD = new SoundType("wood");
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType METAL = new SoundType("metal");
    public static final SoundType ANVIL = new SoundType("anvil");
    public static final SoundType GLASS = new SoundType("glass");
    public static final SoundType CHAIN = new SoundType("chain");
    public static final SoundType COPPER_GRATE = new SoundType("copper_grate");

    private final String name;

    public SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SoundType[" + name + "]";
    }
}

// Stand-in for Minecraft's MapColor, not the real class: a named map colour.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor NONE = new MapColor("none");
    public static final MapColor WOOD = new MapColor("wood");
    public static final MapColor STONE = new MapColor("stone");
    public static final MapColor METAL = new MapColor("metal");
    public static final MapColor GOLD = new MapColor("gold");
    public static final MapColor SNOW = new MapColor("snow");
    public static final MapColor COLOR_ORANGE = new MapColor("color_orange");
    public static final MapColor COLOR_BROWN = new MapColor("color_brown");
    public static final MapColor PODZOL = new MapColor("podzol");

    /**
     * Only a name is kept; the game's MapColor holds a numeric id and colour.
     */
    private final String name;

    private MapColor(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "MapColor[" + name + "]";
    }
}

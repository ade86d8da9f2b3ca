package net.dorvitro.vintage.block.custom;

import net.minecraft.util.StringRepresentable;

/**
 * The eight compass directions in clockwise order from north, each 45 degrees past the one before.
 * The serialized names are the block state values of HolyIconBlock.DIRECTION.
 */
public enum EightDirection implements StringRepresentable {
    NORTH("north", 0),
    NORTH_EAST("north_east", 45),
    EAST("east", 90),
    SOUTH_EAST("south_east", 135),
    SOUTH("south", 180),
    SOUTH_WEST("south_west", 225),
    WEST("west", 270),
    NORTH_WEST("north_west", 315);

    private final String name;
    private final int angle;

    EightDirection(String name, int angle) {
        this.name = name;
        this.angle = angle;
    }

    /**
     * Degrees clockwise from north, from 0 to 315.
     */
    public int getAngle() {
        return angle;
    }

    /**
     * The next direction clockwise; NORTH_WEST wraps back to NORTH.
     */
    public EightDirection getNext() {
        return values()[(ordinal() + 1) % values().length];
    }

    @Override
    public String getSerializedName() {
        return name;
    }
}

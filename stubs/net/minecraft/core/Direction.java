// Stand-in for Minecraft's Direction, not the real class.
package net.minecraft.core;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN(-1, 0, -1, 0, "down"),
    UP(-1, 0, 1, 0, "up"),
    NORTH(2, 0, 0, -1, "north"),
    SOUTH(0, 0, 0, 1, "south"),
    WEST(1, -1, 0, 0, "west"),
    EAST(3, 1, 0, 0, "east");

    /** Horizontal index: south 0, west 1, north 2, east 3, as the y rotation turns. */
    private final int data2d;
    private final int stepX;
    private final int stepY;
    private final int stepZ;
    private final String name;

    Direction(int data2d, int stepX, int stepY, int stepZ, String name) {
        this.data2d = data2d;
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.name = name;
    }

    public Direction getOpposite() {
        return switch (this) {
            case DOWN -> UP;
            case UP -> DOWN;
            case NORTH -> SOUTH;
            case SOUTH -> NORTH;
            case WEST -> EAST;
            case EAST -> WEST;
        };
    }

    public Direction getClockWise() {
        return from2DDataValue(checkHorizontal().data2d + 1);
    }

    public Direction getCounterClockWise() {
        return from2DDataValue(checkHorizontal().data2d + 3);
    }

    /** Degrees of yaw looking this way: south 0, west 90, north 180, east 270. */
    public float toYRot() {
        return (data2d & 3) * 90.0F;
    }

    public static Direction fromYRot(double yRot) {
        return from2DDataValue((int) Math.floor(yRot / 90.0 + 0.5));
    }

    public static Direction from2DDataValue(int value) {
        // Masks to the low two bits, so -1 gives EAST in this stub; Minecraft takes the absolute
        // remainder instead, so -1 gives WEST there.
        int index = value & 3;
        for (Direction direction : values()) {
            if (direction.data2d == index) {
                return direction;
            }
        }
        throw new IllegalStateException();
    }

    private Direction checkHorizontal() {
        if (data2d < 0) {
            throw new IllegalStateException("Unable to get a horizontal turn of facing " + this);
        }
        return this;
    }

    public int getStepX() {
        return stepX;
    }

    public int getStepY() {
        return stepY;
    }

    public int getStepZ() {
        return stepZ;
    }

    @Override
    public String getSerializedName() {
        return name;
    }

    public enum Plane {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST);

        private final Direction[] faces;

        Plane(Direction... faces) {
            this.faces = faces;
        }

        public Direction[] faces() {
            return faces.clone();
        }
    }
}

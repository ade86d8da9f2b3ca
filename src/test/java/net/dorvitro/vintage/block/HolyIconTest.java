/*
 * Checks the holy icons' eight-way direction. Placement faces the icon opposite the player's look,
 * use turns it one step, and crouch-use centres it. Structure rotation turns the stored direction
 * by the rotation's angle.
 */
package net.dorvitro.vintage.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvitro.vintage.block.custom.EightDirection;
import net.dorvitro.vintage.block.custom.HolyIconBlock;

/** The holy icons. */
class HolyIconTest {
    private final World world = new World();
    private final BlockPos pos = new BlockPos(0, 0, 2);

    @Test
    void placedOppositeTheLookUseTurnsItAndCrouchingCentresIt() {
        BlockState placed = world.place(ModBlocks.HOLY_ICON_JESUS.get(), pos, Direction.EAST);
        assertEquals(EightDirection.WEST, placed.getValue(HolyIconBlock.DIRECTION));
        assertFalse(placed.getValue(HolyIconBlock.CENTERED));
        // When not centred and facing west, the icon's outline starts at x = 11/16.
        assertEquals(11 / 16.0, placed.getShape(world.level, pos).bounds().minX());

        // One use turns west to north-west, one eighth of a turn; eight more uses make a full
        // circle back to north-west.
        world.use(pos);
        assertEquals(EightDirection.NORTH_WEST, world.state(pos).getValue(HolyIconBlock.DIRECTION));
        for (int turn = 0; turn < 8; turn++) {
            world.use(pos);
        }
        assertEquals(EightDirection.NORTH_WEST, world.state(pos).getValue(HolyIconBlock.DIRECTION));

        // Crouch-use sets CENTERED without changing the direction and moves the start of the
        // outline to x = 5/16.
        world.crouchUse(pos);
        BlockState centred = world.state(pos);
        assertTrue(centred.getValue(HolyIconBlock.CENTERED));
        assertEquals(EightDirection.NORTH_WEST, centred.getValue(HolyIconBlock.DIRECTION));
        assertEquals(5 / 16.0, centred.getShape(world.level, pos).bounds().minX());
    }

    @Test
    void structureRotationTurnsTheIconByItsAngle() {
        // Rotation is applied to the state directly, so no world is needed.
        BlockState northWest = ModBlocks.HOLY_ICON_MOTHER.get().defaultBlockState().setValue(HolyIconBlock.DIRECTION, EightDirection.NORTH_WEST);
        assertEquals(EightDirection.NORTH_WEST, northWest.rotate(Rotation.NONE).getValue(HolyIconBlock.DIRECTION));
        // Clockwise 90 moves north-west two steps to north-east, 180 moves it to south-east, and
        // counterclockwise 90 moves it to south-west.
        assertEquals(EightDirection.NORTH_EAST, northWest.rotate(Rotation.CLOCKWISE_90).getValue(HolyIconBlock.DIRECTION));
        assertEquals(EightDirection.SOUTH_EAST, northWest.rotate(Rotation.CLOCKWISE_180).getValue(HolyIconBlock.DIRECTION));
        assertEquals(EightDirection.SOUTH_WEST, northWest.rotate(Rotation.COUNTERCLOCKWISE_90).getValue(HolyIconBlock.DIRECTION));
    }
}

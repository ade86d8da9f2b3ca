/*
 * Checks the mod's five furnaces: placement faces the player, fuel burns for half its listed time,
 * and use opens a furnace or blast furnace menu named after the block. Each test places into a
 * fresh World at (0, 0, 2).
 */
package net.dorvitro.vintage.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.inventory.BlastFurnaceMenu;
import net.minecraft.world.inventory.FurnaceMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** The five furnaces. */
class FurnaceTest {
    private final World world = new World();
    private final BlockPos pos = new BlockPos(0, 0, 2);

    @Test
    void placedFacingThePlayerAFurnaceBurnsItsFuelHalfAsLong() {
        BlockState placed = world.place(ModBlocks.CALCITE_FURNACE.get(), pos, Direction.NORTH);
        // A player looking north gets a furnace facing south, toward them.
        assertEquals(Direction.SOUTH, placed.getValue(AbstractFurnaceBlock.FACING));
        AbstractFurnaceBlockEntity furnace = (AbstractFurnaceBlockEntity) world.level.getBlockEntity(pos);
        // The telegraph burns 300 ticks in a furnace by the furnace_fuels data map.
        furnace.setItem(AbstractFurnaceBlockEntity.SLOT_FUEL, new ItemStack(ModBlocks.TELEGRAPH.get()));
        int litTicks = 0;
        // Over 400 ticks the 300-tick telegraph fuel burns for only 150 ticks, half as long, and
        // then the fuel slot is empty.
        for (int tick = 0; tick < 400; tick++) {
            world.tick(1);
            litTicks += world.state(pos).getValue(AbstractFurnaceBlock.LIT) ? 1 : 0;
        }
        assertEquals(150, litTicks);
        assertTrue(furnace.getItem(AbstractFurnaceBlockEntity.SLOT_FUEL).isEmpty());
    }

    @Test
    void eachFurnaceOpensItsMenuTitledByItsContainerKey() {
        Map<Block, String> furnaces = Map.of(ModBlocks.CALCITE_FURNACE.get(), "Calcite Furnace",
                ModBlocks.BLACKSTONE_FURNACE.get(), "Blackstone Furnace",
                ModBlocks.BLACKSTONE_BLAST_FURNACE.get(), "Blackstone Blast Furnace",
                ModBlocks.COPPER_BLAST_FURNACE.get(), "Copper Blast Furnace",
                ModBlocks.METAL_BLAST_FURNACE.get(), "Metal Blast Furnace");
        furnaces.forEach((block, title) -> {
            world.level.destroyBlock(pos, false);
            world.place(block, pos, Direction.EAST);
            world.use(pos);
            // Titles containing "Blast" must open the blast furnace menu; the others open the
            // plain furnace menu.
            Class<?> menu = title.contains("Blast") ? BlastFurnaceMenu.class : FurnaceMenu.class;
            assertInstanceOf(menu, world.player.containerMenu, title);
            // The display name comes from the block entity and must read as the title given in the
            // map.
            assertEquals(title, ((AbstractFurnaceBlockEntity) world.level.getBlockEntity(pos)).getDisplayName().getString());
        });
    }
}

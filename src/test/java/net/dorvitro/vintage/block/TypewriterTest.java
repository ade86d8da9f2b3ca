package net.dorvitro.vintage.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.dorvitro.vintage.block.custom.TypewriterBlock;
import net.dorvitro.vintage.sound.ModSounds;

/** The typewriter and its sheet of paper. */
class TypewriterTest {
    private final World world = new World();
    private final BlockPos pos = new BlockPos(0, 0, 2);

    private int line() {
        return world.state(pos).getValue(TypewriterBlock.LINE);
    }

    /**
     * Flag 3 updates neighbours and sends the change to clients, as a normal placement would.
     */
    private void loadAtLine(int line) {
        world.level.setBlock(pos, world.state(pos).setValue(TypewriterBlock.LINE, line), 3);
    }

    private List<ItemStack> inventory() {
        return world.player.getInventory().items.stream().filter(stack -> !stack.isEmpty()).toList();
    }

    private ItemStack droppedItem() {
        // Takes the first item entity in the level and throws if there is none.
        return ((ItemEntity) java.util.stream.StreamSupport.stream(world.level.getAllEntities().spliterator(), false)
                .filter(ItemEntity.class::isInstance).findFirst().orElseThrow()).getItem();
    }

    @Test
    void paperLoadsTheSheetAndTheBellAdvancesTheLine() {
        world.place(ModBlocks.TYPEWRITER.get(), pos, Direction.NORTH);
        assertEquals(0, line());
        world.hold(new ItemStack(Items.PAPER, 2));
        // One use with paper loads a sheet: the line goes from 0 to 1, one of the two sheets is
        // used, and the page-turn sound plays first.
        world.use(pos);
        assertEquals(1, line());
        assertEquals(1, world.player.getMainHandItem().getCount());
        assertEquals(SoundEvents.BOOK_PAGE_TURN, world.sounds().get(0));

        world.hold(ItemStack.EMPTY);
        // Keys are pressed until the line changes, up to 2000 times; every sound between the page
        // turn and the final bell must be one of the three clicks.
        for (int key = 0; key < 2000 && line() == 1; key++) {
            world.use(pos);
        }
        assertEquals(2, line());
        assertEquals(ModSounds.TYPEWRITER_RING.get(), world.sounds().get(world.sounds().size() - 1));
        assertTrue(world.sounds().subList(1, world.sounds().size() - 1).stream().allMatch(List.of(
                ModSounds.TYPEWRITER_CLICK1.get(), ModSounds.TYPEWRITER_CLICK2.get(), ModSounds.TYPEWRITER_CLICK3.get())::contains));
    }

    @Test
    void ejectingGivesBlankPaperAtLineOneNamedPaperLaterAndNothingInCreative() {
        world.place(ModBlocks.TYPEWRITER.get(), pos, Direction.NORTH);
        loadAtLine(1);
        world.crouchUse(pos);
        assertEquals(0, line());
        ItemStack blank = world.player.getMainHandItem();
        assertTrue(blank.is(Items.PAPER));
        assertNull(blank.get(DataComponents.CUSTOM_NAME));

        loadAtLine(3);
        world.hold(new ItemStack(Items.PAPER));
        world.use(pos);
        assertEquals(0, line());
        assertEquals(1, world.player.getMainHandItem().getCount());
        assertNotNull(inventory().get(1).get(DataComponents.CUSTOM_NAME));

        // In creative, loading and then ejecting leave the inventory as it was: one paper in hand
        // and two stacks.
        world.player.setGameMode(GameType.CREATIVE);
        world.use(pos);
        assertEquals(1, line());
        world.use(pos);
        assertEquals(0, line());
        assertEquals(1, world.player.getMainHandItem().getCount());
        assertEquals(2, inventory().size());
    }

    @Test
    void mostSheetsGetANameAsLongAsTheLineCountPlusTen() {
        world.player.getInventory().selected = 35;
        world.place(ModBlocks.TYPEWRITER.get(), pos, Direction.NORTH);
        for (int sheet = 0; sheet < 30; sheet++) {
            loadAtLine(5);
            world.crouchUse(pos);
        }
        // Names of 15 characters, the line count of 5 plus 10, must appear on at least 15 of the
        // 30 ejected sheets.
        long generated = inventory().stream().filter(paper -> paper.get(DataComponents.CUSTOM_NAME).getString().length() == 15).count();
        assertTrue(generated >= 15, generated + " of 30 sheets got a generated name");
    }

    @Test
    void aFullInventoryGetsTheEjectedSheetDroppedAtTheTypewriter() {
        world.place(ModBlocks.TYPEWRITER.get(), pos, Direction.NORTH);
        // With every slot full of honeycomb there is no room, so the ejected sheet has to be
        // dropped in the world.
        world.player.getInventory().items.replaceAll(slot -> new ItemStack(Items.HONEYCOMB, 64));
        loadAtLine(3);
        world.hold(new ItemStack(Items.PAPER, 64));
        world.use(pos);
        assertEquals(0, line());
        assertNotNull(droppedItem().get(DataComponents.CUSTOM_NAME));
    }

    @Test
    void breakingDropsTheLoadedSheetAsNamedPaper() {
        world.place(ModBlocks.TYPEWRITER.get(), pos, Direction.NORTH);
        loadAtLine(1);
        world.level.destroyBlock(pos, false);
        ItemStack dropped = droppedItem();
        assertTrue(dropped.is(Items.PAPER));
        assertNotNull(dropped.get(DataComponents.CUSTOM_NAME));
    }
}

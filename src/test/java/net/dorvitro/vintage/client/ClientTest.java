/*
 * Loads the mod once in the client dist, then checks four things: the creative tab's title, icon
 * and ordered entries; the gray lore lines under block items; that every clock part model resolves
 * to a real model; and that ticking a client level turns the clock hands, which the block entity
 * renderers then draw. The render checks read the model renderer's rendered list, which keeps each
 * model with a copy of its pose instead of drawing it. They compare rotations with turn. The list
 * is shared through the one Minecraft instance, so the clock test clears it between its two
 * renders.
 */
package net.dorvitro.vintage.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.joml.Quaternionf;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.ModelBlockRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.dorvitro.vintage.block.ModBlocks;
import net.dorvitro.vintage.block.entity.CuckooClockBlockEntity;
import net.dorvitro.vintage.block.entity.PendulumClockBlockEntity;
import net.dorvitro.vintage.item.ModCreativeModeTab;
import net.dorvitro.vintage.item.ModItems;

/** The creative tab, the lore tooltips and the clocks on the client, in the client dist. */
class ClientTest {
    /**
     * Runs once before all tests. Every test needs the registries, the tab and the Minecraft
     * instance that the loader creates in the client dist.
     */
    @BeforeAll
    static void load() {
        ModLoader.load(Dist.CLIENT);
    }

    @Test
    void theTabShowsItsTitleItsIconAndEveryEntryInOrder() {
        CreativeModeTab tab = ModCreativeModeTab.VINTAGE_TAB.get();
        assertEquals("Vintage Collection", tab.getDisplayName().getString());
        assertTrue(tab.getIconItem().is(ModItems.CREATIVE_TAB_LOGO.get()));
        // The display items are filled in only by buildContents, so it must run before they are
        // read. It passes no feature flags and no operator permission, with a lookup built from
        // the vanilla registries.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(null, false, VanillaRegistries.createLookup()));
        List<Item> entries = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
        // 85 entries, so subList(83, 85) below is the last two.
        assertEquals(85, entries.size());
        assertEquals(ModBlocks.CALCITE_FURNACE.get().asItem(), entries.get(0));
        // The painting gallery must come directly after HOLY_ICON_MOTHER2.
        assertEquals(entries.indexOf(ModBlocks.HOLY_ICON_MOTHER2.get().asItem()) + 1, entries.indexOf(ModBlocks.PAINTING_GALLERY.get().asItem()));
        assertEquals(List.of(ModItems.COPPER_COIN.get(), ModBlocks.SCATTERED_COPPER_COINS.get().asItem()), entries.subList(83, 85));
        // The logo item serves only as the icon and is never listed.
        assertFalse(entries.contains(ModItems.CREATIVE_TAB_LOGO.get()));
    }

    @Test
    void blockItemsShowOneGrayLoreLinePerKeyInEnglish() {
        // The player argument is null, so these lines depend only on the stack and the flag.
        List<Component> lines = new ItemStack(ModBlocks.TYPEWRITER.get()).getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL);
        assertEquals("Typewriter", lines.get(0).getString());
        assertEquals("Load paper, type until the bell rings, then take the sheet out", lines.get(1).getString());
        // 0xAAAAAA is the color of ChatFormatting.GRAY.
        assertEquals(0xAAAAAA, lines.get(1).getStyle().getColor().getValue());
        // The telegraph shows only its name line and gets no lore line.
        assertEquals(1, new ItemStack(ModBlocks.TELEGRAPH.get()).getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL).size());
        // A line starting with block.vintage. would be an untranslated key. The failing text is
        // passed as the assertion message.
        for (Block block : BuiltInRegistries.BLOCK) {
            for (Component line : new ItemStack(block).getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL)) {
                assertFalse(line.getString().startsWith("block.vintage."), line.getString());
            }
        }
    }

    @Test
    void everyClockPartModelIsRegistered() throws IllegalAccessException {
        ModelManager models = Minecraft.getInstance().getModelManager();
        // Reads each public static field of ClientModelHandler. A public field that is not a
        // ModelResourceLocation would fail the cast.
        for (Field field : ClientModelHandler.class.getFields()) {
            // The manager returns its missing model for any location not loaded, so not-same means
            // the model file was found. The field name is the failure message.
            assertNotSame(models.getMissingModel(), models.getModel((ModelResourceLocation) field.get(null)), field.getName());
        }
    }

    /**
     * Gives 0 when both quaternions describe the same rotation. The absolute dot handles q and -q,
     * which turn the same way: dot 1 or -1 both give 0, and anything else gives more than 0.
     */
    private static float turn(Quaternionf actual, Quaternionf expected) {
        return Math.abs(Math.abs(actual.dot(expected)) - 1);
    }

    @Test
    void clientClocksTurnTheirHandsWithTheDayAndTheRenderersDrawThem() {
        ClientLevel level = new ClientLevel();
        BlockPos pendulumPos = new BlockPos(0, 0, 0);
        BlockPos cuckooPos = new BlockPos(2, 0, 0);
        level.setBlock(pendulumPos, ModBlocks.SPRUCE_PENDULUM_CLOCK_IRON.get().defaultBlockState()
                .setValue(HorizontalDirectionalBlock.FACING, Direction.EAST), 3);
        level.setBlock(cuckooPos, ModBlocks.OAK_CUCKOO_CLOCK.get().defaultBlockState(), 3);
        // Day time 0 is six in the morning, so 1500 ticks into the day is 7:30: the minute hand at 180 degrees, the hour hand at 225.
        level.setDayTime(1480);
        // Ticks the level so the block entities update their angles from the day time.
        for (int tick = 0; tick < 25; tick++) {
            level.tick();
        }
        PendulumClockBlockEntity pendulum = (PendulumClockBlockEntity) level.getBlockEntity(pendulumPos);
        // The angles are in degrees, with a tolerance of 1e-4.
        assertEquals(180, pendulum.minuteAngle, 1e-4);
        assertEquals(225, pendulum.hourAngle, 1e-4);
        assertEquals(20, pendulum.pendulumAngle, 1e-4);
        CuckooClockBlockEntity cuckoo = (CuckooClockBlockEntity) level.getBlockEntity(cuckooPos);
        assertEquals(180, cuckoo.minuteAngle, 1e-4);
        assertEquals(225, cuckoo.hourAngle, 1e-4);

        Minecraft minecraft = Minecraft.getInstance();
        List<ModelBlockRenderer.RenderedModel> drawn = minecraft.getBlockRenderer().getModelRenderer().rendered;
        PoseStack poseStack = new PoseStack();
        // Partial tick 0. The buffer source hands back no consumer, since the recording renderer
        // does not draw into one.
        minecraft.getBlockEntityRenderDispatcher().render(pendulum, 0, poseStack, renderType -> null);
        ModelManager models = minecraft.getModelManager();
        // The pendulum renderer must draw the hour hand, then the minute hand, then the pendulum.
        // The loop below indexes parts by this order.
        assertEquals(List.of(models.getModel(ClientModelHandler.PENDULUM_HOUR_HAND), models.getModel(ClientModelHandler.PENDULUM_MINUTE_HAND),
                models.getModel(ClientModelHandler.PENDULUM_PENDULUM_IRON)), drawn.stream().map(ModelBlockRenderer.RenderedModel::model).toList());
        // Facing east turns the parts half a turn about y; the hands turn by 180 less their angle, the pendulum by its swing.
        Quaternionf facing = new Quaternionf().rotationY((float) Math.toRadians(-180));
        // The x turns in drawn order: the hour hand 180 - 225 = -45, the minute hand 180 - 180 =
        // 0, and the pendulum 20.
        float[] xTurns = {180 - 225, 180 - 180, 20};
        for (int part = 0; part < 3; part++) {
            // The expected rotation is the facing turn about y first, then the part's turn about
            // x.
            Quaternionf expected = new Quaternionf(facing).rotateX((float) Math.toRadians(xTurns[part]));
            // getNormalizedRotation strips the translation and scale from the recorded pose before
            // the comparison.
            assertEquals(0, turn(drawn.get(part).pose().getNormalizedRotation(new Quaternionf()), expected), 1e-5, "part " + part);
        }
        // True only when the stack is back to its one base pose, so every push in the renderer was
        // matched by a pop.
        assertTrue(poseStack.clear());

        // Clearing the list makes the cuckoo's parts start at index 0.
        drawn.clear();
        minecraft.getBlockEntityRenderDispatcher().render(cuckoo, 0, poseStack, renderType -> null);
        // The cuckoo draws only its two hands, with no pendulum.
        assertEquals(List.of(models.getModel(ClientModelHandler.CUCKOO_HOUR_HAND), models.getModel(ClientModelHandler.CUCKOO_MINUTE_HAND)),
                drawn.stream().map(ModelBlockRenderer.RenderedModel::model).toList());
        // The expected rotation for the hour hand of the default-state cuckoo: -90 about y, then
        // 180 - 225 = -45 about x.
        Quaternionf northHourHand = new Quaternionf().rotationY((float) Math.toRadians(-90)).rotateX((float) Math.toRadians(180 - 225));
        assertEquals(0, turn(drawn.get(0).pose().getNormalizedRotation(new Quaternionf()), northHourHand), 1e-5);
    }
}

package net.dorvitro.vintage.block.custom;

import com.mojang.serialization.MapCodec;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.dorvitro.vintage.sound.ModSounds;

import org.jetbrains.annotations.Nullable;

public class TypewriterBlock extends HorizontalDirectionalBlock {
    /**
     * Reuses the parent's FACING property, so placement, getShape and the registered state all
     * work with the same four horizontal values.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
    /**
     * simpleCodec builds the block from its Properties alone, so no typewriter-specific data is
     * serialized through the codec.
     */
    public static final MapCodec<TypewriterBlock> CODEC = simpleCodec(TypewriterBlock::new);
    // 0 = no paper loaded, 1..11 = current typed line on the loaded sheet
    public static final IntegerProperty LINE = IntegerProperty.create("line", 0, 11);


    public TypewriterBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.defaultBlockState()
                .setValue(FACING, Direction.NORTH)
                .setValue(LINE, 0));
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // Both properties must be registered here, because setValue on a property the state
        // definition does not contain throws IllegalArgumentException.
        builder.add(FACING, LINE);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The facing comes from the player's horizontal look direction when placing.
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection());
    }

    /**
     * Shapes are built once in the static block and shared by every state, so getShape does no
     * allocation per call.
     */
    private static final VoxelShape SOUTH_SHAPE;
    private static final VoxelShape NORTH_SHAPE;
    private static final VoxelShape EAST_SHAPE;
    private static final VoxelShape WEST_SHAPE;

    static {
        // The south model is written by hand and the others are transforms of it: north maps z to
        // 16 minus z, east swaps x and z, and west maps the east x to 16 minus x. For example, the
        // south base 2,0,3..14,1,12 becomes 2,0,4..14,1,13 in the north shape.
        SOUTH_SHAPE = Shapes.or(
                pixelBox(2, 0, 3, 14, 1, 12),
                pixelBox(3, 1, 4, 13, 2, 8),
                pixelBox(3, 2, 6, 13, 2.5, 8),
                pixelBox(4, 2.5, 7, 13, 3, 8),
                pixelBox(3, 1, 8, 13, 4, 11),
                pixelBox(3, 4, 9, 5, 5, 11),
                pixelBox(11, 4, 9, 13, 5, 11),
                pixelBox(3, 3.99, 11, 13, 5.99, 12.425)
        );

        // Each box here is the south box at the same position, mirrored along z.
        NORTH_SHAPE = Shapes.or(
                pixelBox(2, 0, 4, 14, 1, 13),
                pixelBox(3, 1, 8, 13, 2, 12),
                pixelBox(3, 2, 8, 13, 2.5, 10),
                pixelBox(4, 2.5, 8, 13, 3, 9),
                pixelBox(3, 1, 5, 13, 4, 8),
                pixelBox(11, 4, 5, 13, 5, 7),
                pixelBox(3, 4, 5, 5, 5, 7),
                pixelBox(3, 3.99, 3.575, 13, 5.99, 5)
        );

        // Each box here is the south box at the same position, with x and z swapped.
        EAST_SHAPE = Shapes.or(
                pixelBox(3, 0, 2, 12, 1, 14),
                pixelBox(4, 1, 3, 8, 2, 13),
                pixelBox(6, 2, 3, 8, 2.5, 13),
                pixelBox(7, 2.5, 4, 8, 3, 13),
                pixelBox(8, 1, 3, 11, 4, 13),
                pixelBox(9, 4, 11, 11, 5, 13),
                pixelBox(9, 4, 3, 11, 5, 5),
                pixelBox(11, 3.99, 3, 12.425, 5.99, 13)
        );

        // Each box here is the east box at the same position, mirrored along x.
        WEST_SHAPE = Shapes.or(
                pixelBox(4, 0, 2, 13, 1, 14),
                pixelBox(8, 1, 3, 12, 2, 13),
                pixelBox(8, 2, 3, 10, 2.5, 13),
                pixelBox(8, 2.5, 3, 9, 3, 12),
                pixelBox(5, 1, 3, 8, 4, 13),
                pixelBox(5, 4, 3, 7, 5, 5),
                pixelBox(5, 4, 11, 7, 5, 13),
                pixelBox(3.575, 3.99, 3, 5, 5.99, 13)
        );
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction direction = state.getValue(FACING);

        // NORTH falls through to the default branch, so every facing value gets a shape.
        return switch (direction) {
            case EAST -> EAST_SHAPE;
            case WEST -> WEST_SHAPE;
            case SOUTH -> SOUTH_SHAPE;
            default -> NORTH_SHAPE;
        };
    }

    // Box given in 1/16 block units
    private static VoxelShape pixelBox(double x1, double y1, double z1, double x2, double y2, double z2) {
        // Divides each coordinate by 16. For example, 2,0,3,14,1,12 becomes 0.125,0,0.1875 to
        // 0.875,0.0625,0.75.
        return Shapes.box(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    /**
     * One Random and one counter exist per block object, not per placed block. Every typewriter of
     * this block type in the world therefore shares the bell odds.
     */
    private final Random random = new Random();
    /**
     * Counts clicks since the last bell and feeds the ring chance in getRandomClickSound.
     */
    private int clickCount = 0;

    // The chance of the carriage bell grows with each click and resets once it rings
    private SoundEvent getRandomClickSound() {
        clickCount++;
        // The chance is 0.5 percent per click since the last bell, capped at 30 percent. The 20th
        // click rings with chance 0.1, and from the 60th click on the chance stays at 0.3.
        float ringChance = Math.min(0.005f * clickCount, 0.3f);
        if (random.nextFloat() < ringChance) {
            clickCount = 0;
            return ModSounds.TYPEWRITER_RING.get();
        } else {
            // When the bell does not ring, one of three click sounds is picked with equal odds.
            int clickIndex = random.nextInt(3);
            return switch (clickIndex) {
                case 0 -> ModSounds.TYPEWRITER_CLICK1.get();
                case 1 -> ModSounds.TYPEWRITER_CLICK2.get();
                default -> ModSounds.TYPEWRITER_CLICK3.get();
            };
        }
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // LINE is the only record of a loaded sheet: any value above 0 means paper is in the
        // machine.
        boolean hasPaper = state.getValue(LINE) > 0;
        int currentLine = state.getValue(LINE);

        // Only crouching with a sheet loaded ejects it; crouching on an empty typewriter falls
        // through to the typing branch.
        if (hasPaper && player.isCrouching()) {
            if (!level.isClientSide) {
                // UPDATE_ALL notifies neighbours and sends the change to clients, so the model
                // updates for everyone.
                level.setBlock(pos, state.setValue(LINE, 0), Block.UPDATE_ALL);
                level.playSound(null, pos, SoundEvents.BOOK_PAGE_TURN, SoundSource.BLOCKS, 0.4f, 1.0f);
                if (!player.isCreative()) {
                    // Line 1 means the bell never rang on this sheet, so a blank paper is
                    // returned. From line 2 on, the sheet comes back with a generated name. In
                    // creative mode nothing is handed back; a full inventory gets it dropped.
                    ItemStack sheet = currentLine > 1 ? createNamedPaper(state) : new ItemStack(Items.PAPER);
                    if (!player.getInventory().add(sheet)) {
                        popResource(level, pos, sheet);
                    }
                }
            }
        } else {
            // Typing also works with no paper. Sounds play and the bell can still ring and reset
            // the counter, but LINE only changes while a sheet is loaded.
            if (!level.isClientSide) {
                SoundEvent selectedSound = getRandomClickSound();
                if (selectedSound != null) {
                    level.playSound(null, pos, selectedSound, SoundSource.BLOCKS, 0.4f, 1.0f);
                    // The bell marks the end of a line: advance to the next one
                    if (selectedSound == ModSounds.TYPEWRITER_RING.get() && currentLine < 11 && currentLine > 0) {
                        BlockState newState = state.setValue(LINE, currentLine + 1);
                        level.setBlock(pos, newState, Block.UPDATE_ALL);
                    }
                }
            }
        }
        // Reports success on both sides: SUCCESS on the client so the hand swings, CONSUME on the
        // server.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // Any item other than paper returns the pass result below, so the game then calls
        // useWithoutItem and the click types as normal.
        if (stack.is(Items.PAPER)) {
            boolean hasPaper = state.getValue(LINE) > 0;
            int currentLine = state.getValue(LINE);

            if (!level.isClientSide) {
                // Loading sets LINE to 1. In creative mode the held paper is not used up.
                if (!hasPaper) {
                    level.setBlock(pos, state.setValue(LINE, 1), Block.UPDATE_ALL);
                    level.playSound(null, pos, SoundEvents.BOOK_PAGE_TURN, SoundSource.BLOCKS, 0.4f, 1.0f);
                    if (!player.isCreative()) {
                        stack.shrink(1);
                    }
                } else {
                    level.setBlock(pos, state.setValue(LINE, 0), Block.UPDATE_ALL);
                    level.playSound(null, pos, SoundEvents.BOOK_PAGE_TURN, SoundSource.BLOCKS, 0.4f, 1.0f);
                    if (!player.isCreative()) {
                        ItemStack sheet = currentLine > 1 ? createNamedPaper(state) : new ItemStack(Items.PAPER);
                        if (!player.getInventory().add(sheet)) {
                            popResource(level, pos, sheet);
                        }
                    }
                }
            }
            return ItemInteractionResult.sidedSuccess(level.isClientSide);
        }
        // Passing lets the empty-hand interaction run for non-paper items instead of cancelling
        // the click.
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    @Override
    public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // setBlock also calls onRemove when only LINE changes. The block check limits the drop to
        // real removal or replacement by another block, so advancing or ejecting paper does not
        // also drop a sheet here.
        if (!state.is(newState.getBlock())) {
            int line = state.getValue(LINE);
            if (line > 0 && !level.isClientSide) {
                popResource(level, pos, createNamedPaper(state));
            }
            // The parent removal logic runs only in this branch, the one where the block itself is
            // being replaced.
            super.onRemove(state, level, pos, newState, isMoving);
        }
    }

    /**
     * Builds a string of the requested length from a fixed pool of Cyrillic letters, digits and
     * punctuation, using the shared Random. A length of 0 gives an empty string.
     */
    private String generateRandomString(int length) {
        String characters = "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя1234567890.,/?!\"()';:";
        StringBuilder result = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is drawn uniformly and independently, so repeats are possible.
            result.append(characters.charAt(random.nextInt(characters.length())));
        }
        return result.toString();
    }

    /**
     * Builds a paper stack with a custom name. A chain of independent random checks may return one
     * of several fixed texts; if none is chosen, the name is a random string sized by the sheet's
     * LINE.
     */
    private ItemStack createNamedPaper(BlockState state) {
        ItemStack paper = new ItemStack(Items.PAPER);

        // There are 17 sequential checks, each a separate 1 percent roll, and the first to pass
        // wins. Later texts are slightly less likely: the second has chance 0.99 times 0.01. The
        // chance that all fail and a random name is used is 0.99 to the 17th power, about 0.843.
        if (random.nextFloat() < 0.01f) {
            // Built from alternating bold and plain or italic segments, each styled explicitly in
            // white. No segment relies on the item name's default italic styling.
            MutableComponent typedText = Component.empty()
                    .append(Component.literal("АКТ 1 СЦЕНА 1. ").withStyle(Style.EMPTY.withBold(true).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))))
                    .append(Component.literal("Эльсинор. Площадка перед замком. Франсиско на страже. Входит Бернардо. ").withStyle(Style.EMPTY.withBold(false).withItalic(true).withColor(TextColor.fromRgb(0xFFFFFF))))
                    .append(Component.literal("Бернардо ").withStyle(Style.EMPTY.withBold(true).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))))
                    .append(Component.literal("Кто здесь? ").withStyle(Style.EMPTY.withBold(false).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))))
                    .append(Component.literal("Франсиско ").withStyle(Style.EMPTY.withBold(true).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))))
                    .append(Component.literal("Нет, сам ответь мне; стой и объявись. ").withStyle(Style.EMPTY.withBold(false).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))))
                    .append(Component.literal("Бернардо ").withStyle(Style.EMPTY.withBold(true).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))))
                    .append(Component.literal("Король да здравствует! ").withStyle(Style.EMPTY.withBold(false).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))))
                    .append(Component.literal("Франсиско ").withStyle(Style.EMPTY.withBold(true).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))))
                    .append(Component.literal("Бернардо? ").withStyle(Style.EMPTY.withBold(false).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))))
                    .append(Component.literal("Бернардо ").withStyle(Style.EMPTY.withBold(true).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))))
                    .append(Component.literal("Он").withStyle(Style.EMPTY.withBold(false).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))));

            // CUSTOM_NAME replaces the displayed item name, so the text shows as the paper's
            // title.
            paper.set(DataComponents.CUSTOM_NAME, typedText);
            return paper;
        }

        if (random.nextFloat() < 0.01f) {
            MutableComponent typedText = Component.empty()
                    .append(Component.literal("Но я должен объяснить вам, как возникла вся эта ошибочная идея порицания удовольствия и восхваления боли. И я дам вам полный отчёт об этой системе и изложу фактические учения великого исследователя истины, Создателя человеческого счастья. Ибо никто не отвергает, не любит и не избегает удовольствия как такового, пото")
                    .withStyle(Style.EMPTY.withBold(false).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))));

            paper.set(DataComponents.CUSTOM_NAME, typedText);
            return paper;
        }

        if (random.nextFloat() < 0.01f) {
            MutableComponent typedText = Component.empty()
                    .append(Component.literal("Скажи-ка, дядя, ведь не даром Москва, спаленная пожаром, Французу отдана? Ведь были ж схватки боевые, да говорят ещё какие! Недаром помнит вся Россия про день Бородина! Да, были люди в наше время, не то что нынешнее племя: богатыри — не вы! Плохая им досталась доля: немногие вернулись с поля… Не будь на то господня воля, не отдали б Москвы!")
                    .withStyle(Style.EMPTY.withBold(false).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))));

            paper.set(DataComponents.CUSTOM_NAME, typedText);
            return paper;
        }

        if (random.nextFloat() < 0.01f) {
            MutableComponent typedText = Component.empty()
                    .append(Component.literal("Умом Россию не понять, аршином общим не измерить: у ней особенная стать — в Россию можно только верить.")
                            .withStyle(Style.EMPTY.withBold(false).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))));

            paper.set(DataComponents.CUSTOM_NAME, typedText);
            return paper;
        }

        if (random.nextFloat() < 0.01f) {
            MutableComponent typedText = Component.empty()
                    .append(Component.literal("—Кума, тебе чай с коньяком? —Без. —Без коньяка? —Без чаю.")
                            .withStyle(Style.EMPTY.withBold(false).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))));

            paper.set(DataComponents.CUSTOM_NAME, typedText);
            return paper;
        }

        if (random.nextFloat() < 0.01f) {
            MutableComponent typedText = Component.empty()
                    .append(Component.literal("улица Пушкина, дом Колотушкина").withStyle(Style.EMPTY.withBold(false).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))));

            paper.set(DataComponents.CUSTOM_NAME, typedText);
            return paper;
        }

        if (random.nextFloat() < 0.01f) {
            MutableComponent typedText = Component.empty()
                    .append(Component.literal("У России есть только два союзника — её армия и флот.").withStyle(Style.EMPTY.withBold(false).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))));

            paper.set(DataComponents.CUSTOM_NAME, typedText);
            return paper;
        }

        if (random.nextFloat() < 0.01f) {
            MutableComponent typedText = Component.empty()
                    .append(Component.literal("Японская поэзия. Лезу на вишню спелых ягод поесть. Хрпустнула ветка, всё, блять, наелся.").withStyle(Style.EMPTY.withBold(false).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))));

            paper.set(DataComponents.CUSTOM_NAME, typedText);
            return paper;
        }

        if (random.nextFloat() < 0.01f) {
            MutableComponent typedText = Component.empty()
                    .append(Component.literal("Ветер мглою небо кроет, вихри снежные крутя; Где же там моя повозка, я замёрз уж не шутя.").withStyle(Style.EMPTY.withBold(false).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))));

            paper.set(DataComponents.CUSTOM_NAME, typedText);
            return paper;
        }

        if (random.nextFloat() < 0.01f) {
            MutableComponent typedText = Component.empty()
                    .append(Component.literal("Вот япоснкие вояки, только храбрые... во мраке, поползли назад как раки, от Артура в Нагасаки.").withStyle(Style.EMPTY.withBold(false).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))));

            paper.set(DataComponents.CUSTOM_NAME, typedText);
            return paper;
        }

        if (random.nextFloat() < 0.01f) {
            MutableComponent typedText = Component.empty()
                    .append(Component.literal("Давно живёт на свете, живёт годами стар, поэтами воспетами пузатый самовар.").withStyle(Style.EMPTY.withBold(false).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))));

            paper.set(DataComponents.CUSTOM_NAME, typedText);
            return paper;
        }

        if (random.nextFloat() < 0.01f) {
            MutableComponent typedText = Component.empty()
                    .append(Component.literal("Шестьдесятъ семь.").withStyle(Style.EMPTY.withBold(false).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))));

            paper.set(DataComponents.CUSTOM_NAME, typedText);
            return paper;
        }

        if (random.nextFloat() < 0.01f) {
            MutableComponent typedText = Component.empty()
                    .append(Component.literal("Лисы. Ле-сичьки. Я говорилъ вамъ что люблю лисъ? Лисы прикольные. Крутые лисы. Есть лисъ. А есть лиса. Лисъ и лиса крутіе животные. Я говорилъ уже что я люблю лисъ? Лисы крутые. И оранжевые. И коричневые. И бѣлые иногда. Да, бываетъ и такое, что лисы бываютъ бѣлыми. Бываютъ лисы игристые. Бываютъ лисы тихіе. Бываютъ лисы ароматизированные. А можетъ и не бываютъ, лисъ ихъ знаетъ. Мое тотемное животное это лиса. Почему? Потому что лиса — мое любимое животное. Лисы бываютъ маленькіе. Лисы бываютъ большіе. Лисы приносятъ въ миръ радость. Безъ лисъ, миръ бы измѣнилъ ось своего вращенія. Я хочу купить лису. Но для лисъ надо покупать вольеръ. Лисъ надо держать на природѣ, а не дома. Лиса не домашнее животное. Но развѣ это дѣлаетъ лису хуже? Лисъ тамъ плавалъ. Лиса это самое лучшее животное. Лисы похожи на собакъ. Лисы похожи на кошекъ. Лисы это собаки на кошачьей о. с. и съ дельфиньимъ soundfont-омъ. Вы думаете? Перестаньте. Представьте себѣ. Вообразите себѣ лису. Это главное въ мирѣ. Лиса это самое лучшее животное. А еще еноты. Еноты крутые. Но лисы тоже крутые.")
                            .withStyle(Style.EMPTY.withBold(false).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))));

            paper.set(DataComponents.CUSTOM_NAME, typedText);
            return paper;
        }

        if (random.nextFloat() < 0.01f) {
            MutableComponent typedText = Component.empty()
                    .append(Component.literal("Думология Для Чайников: Глава Первая.").withStyle(Style.EMPTY.withBold(false).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))));

            paper.set(DataComponents.CUSTOM_NAME, typedText);
            return paper;
        }

        if (random.nextFloat() < 0.01f) {
            MutableComponent typedText = Component.empty()
                    .append(Component.literal("А Б В Г Д Е Ё Ж З И Й К Л М Н О П Р С Т У Ф Х Ц Ч Ш Щ Ъ Ы Ь Э Ю Я")
                            .withStyle(Style.EMPTY.withBold(false).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))));

            paper.set(DataComponents.CUSTOM_NAME, typedText);
            return paper;
        }

        if (random.nextFloat() < 0.01f) {
            MutableComponent typedText = Component.empty()
                    .append(Component.literal("В своих бессонных ночах я вижу этот город... Думск")
                            .withStyle(Style.EMPTY.withBold(false).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))));

            paper.set(DataComponents.CUSTOM_NAME, typedText);
            return paper;
        }

        // The last fixed-text check. If it also fails, control falls through to the random name
        // below.
        if (random.nextFloat() < 0.01f) {
            MutableComponent typedText = Component.empty()
                    .append(Component.literal("⅗").withStyle(Style.EMPTY.withBold(false).withItalic(false).withColor(TextColor.fromRgb(0xFFFFFF))));

            paper.set(DataComponents.CUSTOM_NAME, typedText);
            return paper;
        }

        int lineCount = state.getValue(LINE);
        int nameLength = Math.min(Math.max(lineCount + 10, 3), 15);
        String randomName = generateRandomString(nameLength);
        // Custom item names render in italics by default, so italics are turned off to show the
        // name as plain text.
        paper.set(DataComponents.CUSTOM_NAME, Component.literal(randomName).withStyle(style -> style.withItalic(false)));
        return paper;
    }
}

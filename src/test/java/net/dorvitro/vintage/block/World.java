package net.dorvitro.vintage.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/** A server level with the mod loaded and one player at the origin, driven the way the game drives it. */
final class World {
    static {
        ModLoader.load(Dist.CLIENT);
    }

    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = join(0, 0, 0);

    ServerPlayer join(double x, double y, double z) {
        ServerPlayer joined = new ServerPlayer(level);
        joined.setPos(x, y, z);
        level.addNewPlayer(joined);
        return joined;
    }

    /** The player, looking the given way, places the block's item into the air at pos. */
    BlockState place(Block block, BlockPos pos, Direction look) {
        player.setYRot(look.toYRot());
        hold(new ItemStack(block));
        use(pos);
        return level.getBlockState(pos);
    }

    void hold(ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
    }

    /** A right click on the top of the block at pos with whatever the player holds. */
    InteractionResult use(BlockPos pos) {
        return player.gameMode.useItemOn(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
    }

    InteractionResult crouchUse(BlockPos pos) {
        player.setShiftKeyDown(true);
        InteractionResult result = use(pos);
        player.setShiftKeyDown(false);
        return result;
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) {
            level.tick();
        }
    }

    BlockState state(BlockPos pos) {
        return level.getBlockState(pos);
    }

    List<SoundEvent> sounds() {
        return level.playedSounds.stream().map(Level.PlayedSound::sound).toList();
    }

    static List<SoundEvent> heard(ServerPlayer player) {
        return player.heardSounds.stream().map(ServerPlayer.HeardSound::sound).toList();
    }
}

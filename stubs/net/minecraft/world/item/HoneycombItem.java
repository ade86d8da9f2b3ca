// Stand-in for Minecraft's HoneycombItem, not the real class.
package net.minecraft.world.item;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.registries.datamaps.builtin.NeoForgeDataMaps;

/**
 * Used on a block, waxes it to the block that NeoForge's waxables data map names for it.
 */
public class HoneycombItem extends Item {
    public HoneycombItem(Properties properties) {
        super(properties);
    }

    public static Optional<BlockState> getWaxed(BlockState state) {
        return Optional.ofNullable(state.getBlock().builtInRegistryHolder().getData(NeoForgeDataMaps.WAXABLES))
                .map(waxable -> waxable.waxed().withPropertiesOf(state));
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        Optional<BlockState> waxed = getWaxed(level.getBlockState(pos));
        if (waxed.isEmpty()) {
            return InteractionResult.PASS;
        }
        // No block-change game event is sent here, unlike the real method.
        level.setBlock(pos, waxed.get(), 11);
        level.levelEvent(3003, pos, 0);
        Player player = context.getPlayer();
        if (player == null || !player.isCreative()) {
            context.getItemInHand().shrink(1);
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}

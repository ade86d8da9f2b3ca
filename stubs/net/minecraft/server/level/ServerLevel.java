// Stand-in for Minecraft's ServerLevel, not the real class: the server side, with its players and random ticks.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    /** Chances in 4096 that a randomly ticking block gets its random tick in one game tick. */
    private static final int RANDOM_TICK_SPEED = 3;
    private final List<ServerPlayer> players = new ArrayList<>();

    public ServerLevel() {
        super(false);
    }

    public List<ServerPlayer> players() {
        return players;
    }

    public boolean addNewPlayer(ServerPlayer player) {
        players.add(player);
        return addFreshEntity(player);
    }

    public Iterable<Entity> getAllEntities() {
        return entities;
    }

    @Override
    public void tick() {
        for (Map.Entry<BlockPos, BlockState> block : List.copyOf(blocks.entrySet())) {
            if (block.getValue().isRandomlyTicking() && random.nextInt(4096) < RANDOM_TICK_SPEED) {
                block.getValue().randomTick(this, block.getKey(), random);
            }
        }
        super.tick();
    }
}

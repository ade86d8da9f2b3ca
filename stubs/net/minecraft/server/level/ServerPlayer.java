// Stand-in for Minecraft's ServerPlayer, not the real class: it keeps the sounds it was sent and the menu it opened.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    /** Every sound sent to this player alone, in order. */
    public final List<HeardSound> heardSounds = new ArrayList<>();
    private int containerCounter;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public boolean setGameMode(GameType gameType) {
        gameMode.changeGameModeForPlayer(gameType);
        // Always true, even when unchanged; the real method then returns false.
        return true;
    }

    @Override
    public boolean isCreative() {
        return gameMode.getGameModeForPlayer() == GameType.CREATIVE;
    }

    @Override
    public OptionalInt openMenu(MenuProvider menu) {
        if (menu == null) {
            return OptionalInt.empty();
        }
        containerCounter = containerCounter % 100 + 1;
        // Replaces any open menu without closing it or sending a packet.
        containerMenu = menu.createMenu(containerCounter, getInventory(), this);
        return containerMenu == null ? OptionalInt.empty() : OptionalInt.of(containerCounter);
    }

    @Override
    public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) {
        heardSounds.add(new HeardSound(sound, source, volume, pitch));
    }

    public record HeardSound(SoundEvent sound, SoundSource source, float volume, float pitch) {
    }
}

// Stand-in for Minecraft's FeatureFlagRegistry, not the real class.
package net.minecraft.world.flag;

public final class FeatureFlagRegistry {
    FeatureFlagRegistry() {
    }

    public FeatureFlagSet allFlags() {
        return FeatureFlagSet.ALL;
    }
}

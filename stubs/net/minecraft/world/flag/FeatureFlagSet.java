// Stand-in for Minecraft's FeatureFlagSet, not the real class: this stand-in has one set, every flag on.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
    static final FeatureFlagSet ALL = new FeatureFlagSet();

    private FeatureFlagSet() {
    }
}

// Stand-in for Minecraft's RecipeType, not the real class: a name, as this stand-in has no recipes.
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
    RecipeType<?> SMELTING = simple("smelting");
    RecipeType<?> BLASTING = simple("blasting");

    static <T> RecipeType<T> simple(String name) {
        return new RecipeType<>() {
            @Override
            public String toString() {
                return name;
            }
        };
    }
}

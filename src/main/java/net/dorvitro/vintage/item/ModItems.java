/*
 * Registers the mod's plain items: a logo item used as the creative tab icon and seven coin items.
 * Each is a bare Item with default properties and no custom behaviour. The holders stay unbound
 * until register attaches ITEMS to the mod event bus.
 */
package net.dorvitro.vintage.item;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    /**
     * createItems gives an item-specific register whose register calls return DeferredItem holders
     * under the "vintage" namespace. It must stay above the item fields, which call it during
     * static initialisation.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("vintage");


    public static final DeferredItem<Item> CREATIVE_TAB_LOGO = ITEMS.register("creative_tab_logo", () -> new Item(new Item.Properties()));

    public static final DeferredItem<Item> GOLD_COIN = ITEMS.register("gold_coin", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> GOLD_COIN2 = ITEMS.register("gold_coin2", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> SILVER_COIN = ITEMS.register("silver_coin", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> SILVER_COIN2 = ITEMS.register("silver_coin2", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> SILVER_COIN3 = ITEMS.register("silver_coin3", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> EXCHANGE_COIN = ITEMS.register("exchange_coin", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> COPPER_COIN = ITEMS.register("copper_coin", () -> new Item(new Item.Properties()));


    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}

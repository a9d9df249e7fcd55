// Stand-in for Minecraft's LootItem: the pool entry that drops an item.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public final class LootItem {
    private LootItem() {
    }

    public static LootPoolSingletonContainer.Builder<?> lootTableItem(ItemLike item) {
        return new ItemEntryBuilder(item.asItem());
    }

    private static final class ItemEntryBuilder extends LootPoolSingletonContainer.Builder<ItemEntryBuilder> {
        private final Item item;

        ItemEntryBuilder(Item item) {
            this.item = item;
        }

        @Override
        protected ItemEntryBuilder getThis() {
            return this;
        }

        @Override
        protected String type() {
            return "minecraft:item";
        }

        @Override
        protected void addFields(JsonObject entry) {
            // The id goes straight into JSON here, whereas Minecraft's LootItem keeps the item's
            // holder and its codec writes this name.
            entry.addProperty("name", BuiltInRegistries.ITEM.getKey(item).toString());
            super.addFields(entry);
        }
    }
}

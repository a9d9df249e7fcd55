// Stand-in for Minecraft's ApplyBonusCount: raises the count by an enchantment's level, by a named formula.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ApplyBonusCount {
    private ApplyBonusCount() {
    }

    /** The ore formula: the count is multiplied by a random factor that grows with the level. */
    public static LootItemConditionalFunction.Builder addOreBonusCount(Holder<Enchantment> enchantment) {
        return new LootItemConditionalFunction.Builder(bonus(enchantment, "minecraft:ore_drops"));
    }

    /** The uniform formula: 0 to level extra items (times the multiplier) are added. */
    public static LootItemConditionalFunction.Builder addUniformBonusCount(Holder<Enchantment> enchantment) {
        JsonObject json = bonus(enchantment, "minecraft:uniform_bonus_count");
        JsonObject parameters = new JsonObject();
        parameters.addProperty("bonusMultiplier", 1);
        json.add("parameters", parameters);
        return new LootItemConditionalFunction.Builder(json);
    }

    private static JsonObject bonus(Holder<Enchantment> enchantment, String formula) {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:apply_bonus");
        json.addProperty("enchantment", enchantment.getRegisteredName());
        json.addProperty("formula", formula);
        return json;
    }
}

package net.pelrenex.dimensionsanddungeons.block.custom;

import java.util.Collections;
import java.util.List;

import net.pelrenex.dimensionsanddungeons.entity.ModEntities;
import net.pelrenex.dimensionsanddungeons.entity.custom.CrystalfishEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

/**
 * Drops depend on Silk Touch. With it, one item of hostBlock drops. Without it, nothing drops, and
 * spawnAfterBreak may summon a crystalfish.
 */
public class ModInfestedBlock extends Block {
    private final Block hostBlock;

    public ModInfestedBlock(Block hostBlock, Properties properties) {
        super(properties);
        this.hostBlock = hostBlock;
    }

    // --- LÓGICA DE COLECCIÓN (PARA SILK TOUCH) ---
    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder builder) {
        // Miramos qué herramienta tiene el jugador en la mano
        ItemStack tool = builder.getOptionalParameter(LootContextParams.TOOL);

        // Without a tool parameter the block drops nothing.
        if (tool != null) {
            // Buscamos el pergamino (Holder) del encantamiento dentro del registro "vivo" del mundo
            HolderLookup<Enchantment> enchantmentRegistry = builder.getLevel().holderLookup(Registries.ENCHANTMENT);

            // Obtenemos el nivel de Silk Touch usando el Holder que acabamos de buscar
            int silkLevel = tool.getEnchantmentLevel(enchantmentRegistry.getOrThrow(Enchantments.SILK_TOUCH));

            // Si tiene Silk Touch (nivel > 0), soltar SOLO el Block Vanilla original
            if (silkLevel > 0) {
                // Exactly one host item, whatever the Silk Touch level and whatever the loot table
                // says.
                return List.of(new ItemStack(this.hostBlock));
            }
        }
        // Si no hay Silk Touch, no suelta nada (en su lugar aparece un crystalfish en spawnAfterBreak)
        return Collections.emptyList();
    }

    // --- INVOCACIÓN DEL CRYSTALFISH (CUANDO NO HAY SILK TOUCH) ---
    @Override
    public void spawnAfterBreak(BlockState state, ServerLevel level, BlockPos pos, ItemStack tool, boolean dropExperience) {
        super.spawnAfterBreak(state, level, pos, tool, dropExperience);

        // Spawning depends on mobGriefing. When it is off, a non-Silk Touch break drops nothing
        // and spawns nothing.
        if (level.getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING)) {
            // Consultar el nivel de encantamiento usando el HolderLookup
            HolderLookup<Enchantment> enchantmentRegistry = level.holderLookup(Registries.ENCHANTMENT);
            // getOrThrow throws if Silk Touch is missing from the level's enchantment registry.
            int silkLevel = tool.getEnchantmentLevel(enchantmentRegistry.getOrThrow(Enchantments.SILK_TOUCH));

            // Mirrors getDrops: level 0 here is exactly the case where getDrops returned nothing.
            if (silkLevel == 0) {
                // INVOCAR LA ENTIDAD
                CrystalfishEntity crystalfish = ModEntities.CRYSTALFISH.get().create(level);

                if (crystalfish != null) {
                    // Centred on X and Z, at the bottom of the broken block, facing yaw 0.
                    crystalfish.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 0, 0);

                    // La entidad completa su inicialización de spawn por sí misma
                    crystalfish.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), MobSpawnType.TRIGGERED, null);

                    // finalizeSpawn runs first with no spawn data, so the entity enters the level
                    // already set up. Its variant is whatever that setup picks.
                    level.addFreshEntity(crystalfish);
                    crystalfish.spawnAnim();
                }
            }
        }
    }
}

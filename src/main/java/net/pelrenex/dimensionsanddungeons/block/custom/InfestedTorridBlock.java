/*
 * Breaking this block without Silk Touch releases a crystalfish whose variant comes from the biome
 * at the block, looked up by getVariantForBiome. The constructor's host block is kept in a field
 * and handed out by getHostBlock; no other code in this class reads it.
 */
package net.pelrenex.dimensionsanddungeons.block.custom;

import net.pelrenex.dimensionsanddungeons.entity.ModEntities;
import net.pelrenex.dimensionsanddungeons.entity.custom.CrystalfishEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class InfestedTorridBlock extends Block {

    private final Block hostBlock;

    public InfestedTorridBlock(Block hostBlock, Properties properties) {
        super(properties);
        this.hostBlock = hostBlock;
    }

    public Block getHostBlock() {
        return this.hostBlock;
    }

    @Override
    public void spawnAfterBreak(BlockState state, ServerLevel level, BlockPos pos, ItemStack tool, boolean dropExperience) {
        super.spawnAfterBreak(state, level, pos, tool, dropExperience);

        // Lógica de Spawn
        boolean hasSilkTouch = false;
        // A missing enchantments component means no Silk Touch; any enchantment whose key is Silk
        // Touch counts, at any level.
        ItemEnchantments enchantments = tool.get(DataComponents.ENCHANTMENTS);
        if (enchantments != null) {
            // Usamos 'is' para comparar con el ResourceKey del encantamiento
            hasSilkTouch = enchantments.keySet().stream().anyMatch(e -> e.is(Enchantments.SILK_TOUCH));
        }

        // With no chance or game rule check, each break lacking Silk Touch spawns exactly one
        // fish.
        if (!hasSilkTouch) {
            // Obtener la variante según el bioma
            Holder<Biome> biomeHolder = level.getBiome(pos);
            // For example, a break in dimensionsanddungeons:amazonian_hollows gives variant 1.
            int variant = getVariantForBiome(biomeHolder);

            // Inyectamos 'setVariant' en la función de inicialización para que no sea 0 por defecto.
            CrystalfishEntity crystalfish = ModEntities.CRYSTALFISH.get().create(
                    level,
                    (entity) -> entity.setVariant(variant),
                    pos,
                    MobSpawnType.TRIGGERED,
                    false,
                    false
            );

            // A null from create spawns nothing; otherwise the fish is placed at the block's
            // centred X and Z and base height with zero rotation, added to the level, and then
            // plays its spawn animation.
            if (crystalfish != null) {
                // Hacemos el set redundante por si acaso, y configuramos posición
                crystalfish.setVariant(variant);
                crystalfish.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 0f, 0f);

                // Añadimos la entidad al mundo manualmente
                level.addFreshEntity(crystalfish);
                crystalfish.spawnAnim();
            }
        }
    }


    // Función auxiliar: variante del crystalfish según el bioma
    private int getVariantForBiome(Holder<Biome> biome) {
        // Matches on the full biome id string; unkeyed holders and unlisted biomes give variant 0.
        return biome.unwrapKey().map(key -> {
            String id = key.location().toString();
            if (id.equals("dimensionsanddungeons:amazonian_hollows")) return 1;
            else if (id.equals("dimensionsanddungeons:caverns_of_hell")) return 2;
            return 0;
        }).orElse(0);
    }
}

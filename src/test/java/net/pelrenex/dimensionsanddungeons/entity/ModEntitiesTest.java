/*
 * Checks that the mod's entity types are all registered and that exactly the living ones have
 * default attributes. It does this by creating one entity of each type in a started server's
 * overworld.
 */
package net.pelrenex.dimensionsanddungeons.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.Items;
import net.neoforged.fml.StandInLauncher;
import net.neoforged.neoforge.registries.DeferredHolder;

class ModEntitiesTest {
    @Test
    void everyEntityTypeIsRegisteredAndEachLivingTypeHasItsAttributes() {
        StandInLauncher launcher = StandInLauncher.start();
        // Keeps only ids in the mod's namespace and strips the namespace, leaving bare paths in
        // the registry's iteration order; the expected list is compared with that order.
        List<String> ids = BuiltInRegistries.ENTITY_TYPE.keySet().stream().filter(id -> id.getNamespace().equals("dimensionsanddungeons"))
                .map(ResourceLocation::getPath).toList();
        assertEquals(List.of("crystalfish", "log_attack", "woodsper_cobweb", "mansroom", "unicorn", "deer", "fairy", "goblin", "woodling",
                "woodsper", "baby_woodsper", "mini_crystal_golem", "crystal_golem", "forest_guardian"), ids);

        // A living type without attributes could not be created at all.
        ServerLevel level = launcher.startServer().overworld();
        for (DeferredHolder<EntityType<?>, ? extends EntityType<?>> holder : ModEntities.ENTITY_TYPES.getEntries()) {
            Entity entity = holder.get().create(level);
            // For each registered type, being a living entity and having an attribute supplier
            // must agree; the message names the type that fails.
            assertEquals(entity instanceof LivingEntity, DefaultAttributes.hasSupplier(holder.get()), holder.getId().toString());
        }
        // The crystal golem's attributes must include attack damage.
        assertTrue(ModEntities.CRYSTAL_GOLEM.get().create(level).getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE));
        // The cobweb projectile is an item supplier whose item is a vanilla cobweb.
        assertTrue(((ItemSupplier) ModEntities.WOODSPER_COBWEB.get().create(level)).getItem().is(Items.COBWEB));
    }
}

/*
 * Declares each entity type of the mod in one deferred register. Each holder wraps a supplier that
 * builds its type with a factory, a spawn category, a hitbox size and an id. The supplier runs
 * only when the register fires on the mod bus. Attribute and renderer registration in
 * DimensionsAndDungeons, and LogAttackEntity, reach the types through these holders, so get() on
 * them is valid only after that registration has run. On each entry the id given to register and
 * the string given to build are the same; keep them in step when adding or renaming a type.
 */
package net.pelrenex.dimensionsanddungeons.entity;

import net.pelrenex.dimensionsanddungeons.entity.custom.BabyWoodsperEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.CrystalGolemEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.CrystalfishEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.DeerEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.FairyEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.ForestGuardianEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.GoblinEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.LogAttackEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.MansroomEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.MiniCrystalGolemEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.UnicornEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.WoodlingEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.WoodsperCobwebEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.WoodsperEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {
    /**
     * This register is bound to the vanilla entity type registry, under a namespace literal that
     * must equal DimensionsAndDungeons.MOD_ID.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "dimensionsanddungeons");

    /**
     * sized takes width, then height, in blocks: the crystalfish box is 0.4 wide and 0.3 tall.
     * MONSTER counts it toward the hostile spawn cap, and CREATURE types below toward the passive
     * one.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CrystalfishEntity>> CRYSTALFISH = ENTITY_TYPES.register("crystalfish",
            () -> EntityType.Builder.of(CrystalfishEntity::new, MobCategory.MONSTER).sized(0.4F, 0.3F).build("crystalfish"));

    /**
     * Evoker-fang style hazard; LogAttackEntity's spawning constructor always uses this type.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<LogAttackEntity>> LOG_ATTACK = ENTITY_TYPES.register("log_attack",
            () -> EntityType.Builder.<LogAttackEntity>of(LogAttackEntity::new, MobCategory.MISC).sized(0.5F, 0.8F).build("log_attack"));

    /**
     * Thrown item projectile, drawn by ThrownItemRenderer (ModEvents).
     */
    public static final DeferredHolder<EntityType<?>, EntityType<WoodsperCobwebEntity>> WOODSPER_COBWEB = ENTITY_TYPES.register("woodsper_cobweb",
            () -> EntityType.Builder.<WoodsperCobwebEntity>of(WoodsperCobwebEntity::new, MobCategory.MISC).sized(0.25F, 0.25F).build("woodsper_cobweb"));

    public static final DeferredHolder<EntityType<?>, EntityType<MansroomEntity>> MANSROOM = ENTITY_TYPES.register("mansroom",
            () -> EntityType.Builder.of(MansroomEntity::new, MobCategory.CREATURE).sized(0.6F, 1.2F).build("mansroom"));

    /**
     * 1.3964844 by 1.6 is the vanilla horse hitbox, which fits the unicorn using horse base
     * attributes.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<UnicornEntity>> UNICORN = ENTITY_TYPES.register("unicorn",
            () -> EntityType.Builder.of(UnicornEntity::new, MobCategory.CREATURE).sized(1.3964844F, 1.6F).build("unicorn"));

    public static final DeferredHolder<EntityType<?>, EntityType<DeerEntity>> DEER = ENTITY_TYPES.register("deer",
            () -> EntityType.Builder.of(DeerEntity::new, MobCategory.CREATURE).sized(0.9F, 1.4F).build("deer"));

    public static final DeferredHolder<EntityType<?>, EntityType<FairyEntity>> FAIRY = ENTITY_TYPES.register("fairy",
            () -> EntityType.Builder.of(FairyEntity::new, MobCategory.CREATURE).sized(0.4F, 0.6F).build("fairy"));

    /**
     * This is the same 0.6 by 1.2 box as the mansroom and woodling, but unlike the woodling it is
     * in the CREATURE category.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GoblinEntity>> GOBLIN = ENTITY_TYPES.register("goblin",
            () -> EntityType.Builder.of(GoblinEntity::new, MobCategory.CREATURE).sized(0.6F, 1.2F).build("goblin"));

    public static final DeferredHolder<EntityType<?>, EntityType<WoodlingEntity>> WOODLING = ENTITY_TYPES.register("woodling",
            () -> EntityType.Builder.of(WoodlingEntity::new, MobCategory.MONSTER).sized(0.6F, 1.2F).build("woodling"));

    /**
     * 1.4 by 0.9 is the vanilla spider box, wider than tall. The baby below is exactly half on
     * each axis, 0.7 by 0.45.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<WoodsperEntity>> WOODSPER = ENTITY_TYPES.register("woodsper",
            () -> EntityType.Builder.of(WoodsperEntity::new, MobCategory.MONSTER).sized(1.4F, 0.9F).build("woodsper"));

    public static final DeferredHolder<EntityType<?>, EntityType<BabyWoodsperEntity>> BABY_WOODSPER = ENTITY_TYPES.register("baby_woodsper",
            () -> EntityType.Builder.of(BabyWoodsperEntity::new, MobCategory.MONSTER).sized(0.7F, 0.45F).build("baby_woodsper"));

    public static final DeferredHolder<EntityType<?>, EntityType<MiniCrystalGolemEntity>> MINI_CRYSTAL_GOLEM = ENTITY_TYPES.register("mini_crystal_golem",
            () -> EntityType.Builder.of(MiniCrystalGolemEntity::new, MobCategory.MONSTER).sized(0.6F, 0.9F).build("mini_crystal_golem"));

    /**
     * 1.4 by 2.7 is the vanilla iron golem box. The mini golem above is 0.6 by 0.9.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CrystalGolemEntity>> CRYSTAL_GOLEM = ENTITY_TYPES.register("crystal_golem",
            () -> EntityType.Builder.of(CrystalGolemEntity::new, MobCategory.MONSTER).sized(1.4F, 2.7F).build("crystal_golem"));

    /**
     * The only type without a spawn egg.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ForestGuardianEntity>> FOREST_GUARDIAN = ENTITY_TYPES.register("forest_guardian",
            () -> EntityType.Builder.of(ForestGuardianEntity::new, MobCategory.CREATURE).sized(1.6F, 3.0F).build("forest_guardian"));

    /**
     * Must be given the mod event bus, or none of the entity types is registered.
     */
    public static void register(IEventBus eventBus) {
        // This only attaches the register; every supplier above runs later, when the entity type
        // registry is filled.
        ENTITY_TYPES.register(eventBus);
    }
}

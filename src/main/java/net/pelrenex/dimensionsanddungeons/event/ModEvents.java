/*
 * Holds the mod's game-event handlers: a per-player radiation system, crystal golem group anger,
 * Woodsper friendly-fire blocking, bonemeal flower spreading, log stripping, stone-to-crystal
 * conversion, on-hit weapon and armor effects, brewing mixes, and client renderer, particle and
 * item-property registration. Radiation is an integer attachment on each player. The tick handler
 * raises or decays it once a second, breaking irradiated blocks adds to it, and respawn clears it;
 * that one value drives the max-health modifier, the status effects and the lethal damage. The
 * Geiger counter property runs on the client and keeps its own smoothed reading in static fields.
 * Apart from those fields and entity data, the static handlers share no state.
 */
package net.pelrenex.dimensionsanddungeons.event;

import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.function.Supplier;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.pelrenex.dimensionsanddungeons.block.custom.EternalCrystalBlock;
import net.pelrenex.dimensionsanddungeons.component.ModDataAttachments;
import net.pelrenex.dimensionsanddungeons.component.ModDataComponents;
import net.pelrenex.dimensionsanddungeons.datagen.ModDatapackProvider;
import net.pelrenex.dimensionsanddungeons.effect.ModEffects;
import net.pelrenex.dimensionsanddungeons.entity.ModEntities;
import net.pelrenex.dimensionsanddungeons.entity.custom.CrystalGolemEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.MiniCrystalGolemEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.WoodlingEntity;
import net.pelrenex.dimensionsanddungeons.entity.group.WoodsperGroup;
import net.pelrenex.dimensionsanddungeons.item.ModItems;
import net.pelrenex.dimensionsanddungeons.item.client.HazmatSuitRenderer;
import net.pelrenex.dimensionsanddungeons.item.client.IodinePillsModel;
import net.pelrenex.dimensionsanddungeons.item.client.LeadCoreModel;
import net.pelrenex.dimensionsanddungeons.item.custom.IodinePillsItem;
import net.pelrenex.dimensionsanddungeons.item.custom.LeadCoreItem;
import net.pelrenex.dimensionsanddungeons.particle.ModParticles;
import net.pelrenex.dimensionsanddungeons.particle.RadonGasParticle;
import net.pelrenex.dimensionsanddungeons.potion.ModPotions;
import net.pelrenex.dimensionsanddungeons.util.ModTags;
import net.pelrenex.dimensionsanddungeons.worldgen.ModBiomeModifiers;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.BonemealEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.renderer.GeoItemRenderer;

@EventBusSubscriber(modid = "dimensionsanddungeons")
public class ModEvents {

    private static final Random RANDOM = new Random();

    /**
     * Groups the radiation logic: server-side accumulation and decay, the block-break penalty and
     * respawn reset, the radon particle provider and the Geiger counter's client item property.
     */
    @EventBusSubscriber(modid = "dimensionsanddungeons")
    public
    class RadiationEventHandler {

        /**
         * A fixed id lets each update find, replace or remove the same max-health modifier instead
         * of stacking a new one every second.
         */
        private static final ResourceLocation RADIATION_HEALTH_MODIFIER_ID = ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "radiation_health_penalty");

        /**
         * Each update adds 1 for standing in the irradiated biome and 4 for being within range of
         * a resonant blackboard, each only without a full hazmat suit; with no exposure it removes
         * 2. For example, an unsuited player in the biome next to a blackboard gains 5 a second
         * and reaches the 500 weakness threshold from zero in 100 seconds.
         */
        @SubscribeEvent
        public static void onPlayerTick(PlayerTickEvent.Post event) {
            if (event.getEntity() instanceof ServerPlayer player) {
                Level level = player.level();
                // Radiation is only updated once per second
                if (level.getGameTime() % 20 != 0 || player.isCreative() || player.isSpectator()) return;

                // Creative and spectator players returned above, so their stored value neither
                // grows nor decays while in those modes.
                int currentRadiation = player.getData(ModDataAttachments.RADIATION);
                int immunityTicks = player.getData(ModDataAttachments.RADIATION_IMMUNITY);
                boolean hasHazmat = hasFullHazmatSuit(player);

                // While immunity lasts, radiation is pinned at zero and the method returns before
                // any exposure is checked. Immunity drops by 20 per update, which is one second of
                // ticks, so 200 immunity ticks last ten updates.
                if (immunityTicks > 0) {
                    immunityTicks = Math.max(0, immunityTicks - 20);
                    player.setData(ModDataAttachments.RADIATION_IMMUNITY.get(), immunityTicks);

                    // This also wipes any penalty from the break handler that landed during the
                    // immunity window.
                    player.setData(ModDataAttachments.RADIATION.get(), 0);

                    // Passing zero makes applyRadiationEffects remove the health modifier, so max
                    // health comes back as soon as immunity starts.
                    applyRadiationEffects(player, 0);

                    return;
                }

                Holder<Biome> biomeHolder = level.getBiome(player.blockPosition());
                Optional<ResourceKey<Biome>> biomeKey = biomeHolder.unwrapKey();
                // The biome counts only when its registry key matches the irradiated wastelands
                // id. A holder with no key yields an empty Optional and counts as safe.
                boolean inRadioactiveBiome = biomeKey.isPresent() && biomeKey.get().location().equals(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "irradiated_wastelands"));

                boolean appliedEnvironmentalRad = false;
                boolean isInsideGas = false;

                // The flag is set only when the biome dose is actually applied. A suited player in
                // the biome therefore leaves it false and still gets the decay below.
                if (inRadioactiveBiome && !hasHazmat) {
                    currentRadiation += 1;
                    appliedEnvironmentalRad = true;
                }

                BlockPos playerPos = player.blockPosition();
                int scanRadius = 3;

                // Scans the blocks around the player out to three on each axis and stops at the
                // first blackboard found. One source is enough, and the dose of 4 does not grow
                // with the number of sources.
                for (BlockPos checkPos : BlockPos.withinManhattan(playerPos, scanRadius, scanRadius, scanRadius)) {
                    if (level.getBlockState(checkPos).is(ModBlocks.RESONANT_BLACKBOARD.get())) {
                        // Distance runs from the player's position to the block centre; 16 is 4
                        // squared, so a blackboard counts only within four blocks.
                        double distanceSq = player.distanceToSqr(checkPos.getX() + 0.5, checkPos.getY() + 0.5, checkPos.getZ() + 0.5);
                        if (distanceSq <= 16.0) {
                            isInsideGas = true;
                            break;
                        }
                    }
                }

                // Being in range still sets isInsideGas even with a suit on. A suited player near
                // a blackboard gains nothing and also does not decay.
                if (isInsideGas && !hasHazmat) {
                    currentRadiation += 4;
                }

                // Decay needs both the biome dose and the gas flag off and clamps at zero. For
                // example, 500 radiation falls to zero in 250 seconds away from all sources.
                if (!appliedEnvironmentalRad && !isInsideGas && currentRadiation > 0) {
                    currentRadiation = Math.max(0, currentRadiation - 2);
                }

                // The value is stored before effects run, so a lethal dose leaves it stored until
                // the respawn handler clears it.
                player.setData(ModDataAttachments.RADIATION, currentRadiation);

                applyRadiationEffects(player, currentRadiation);
            }
        }

        /**
         * All four slots must hold the exact hazmat items; any empty or different piece counts as
         * no protection.
         */
        private static boolean hasFullHazmatSuit(ServerPlayer player) {
            ItemStack helmet = player.getItemBySlot(EquipmentSlot.HEAD);
            ItemStack chestplate = player.getItemBySlot(EquipmentSlot.CHEST);
            ItemStack leggings = player.getItemBySlot(EquipmentSlot.LEGS);
            ItemStack boots = player.getItemBySlot(EquipmentSlot.FEET);

            return helmet.is(ModItems.HAZMAT_MASK.get()) && chestplate.is(ModItems.HAZMAT_JACKET.get()) && leggings.is(ModItems.HAZMAT_PANTS.get()) && boots.is(ModItems.HAZMAT_BOOTS.get());
        }

        /**
         * Turns a radiation value into penalties. From 500 upward it applies weakness and lowers
         * max health by 4, 8, 12, 16 or 19 points in steps of 100, 900 and above being 19. At 1000
         * or more it kills, and the effect tiers at 800 and 200 follow. For example, 750 gives a
         * 12-point cut, taking a default 20 max health to 8.
         */
        private static void applyRadiationEffects(ServerPlayer player, int radiation) {
            AttributeInstance maxHealthAttribute = player.getAttribute(Attributes.MAX_HEALTH);

            if (maxHealthAttribute != null) {
                double healthToSubtract = 0.0;


                if (radiation >= 500) {
                    // The 120-tick duration outlasts the 20-tick update gap, so weakness stays on
                    // while radiation holds at 500 or more and lapses within six seconds after it
                    // drops. Particles are hidden but the icon shows.
                    player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 120, 0, false, false, true));

                    if (radiation >= 900) {
                        healthToSubtract = 19.0;
                    } else if (radiation >= 800) {
                        healthToSubtract = 16.0;
                    } else if (radiation >= 700) {
                        healthToSubtract = 12.0;
                    } else if (radiation >= 600) {
                        healthToSubtract = 8.0;
                    } else {
                        healthToSubtract = 4.0;
                    }
                }

                AttributeModifier currentModifier = maxHealthAttribute.getModifier(RADIATION_HEALTH_MODIFIER_ID);
                double expectedModifierValue = -healthToSubtract;

                // The attribute is touched only when no modifier exists or its amount differs from
                // the wanted one by more than 0.01. A steady radiation tier therefore causes no
                // churn every second.
                if (currentModifier == null || Math.abs(currentModifier.amount() - expectedModifierValue) > 0.01) {
                    if (expectedModifierValue == 0.0) {
                        maxHealthAttribute.removeModifier(RADIATION_HEALTH_MODIFIER_ID);
                    } else {
                        // The old modifier is taken off first so the new amount replaces it rather
                        // than clashing with the same id.
                        if (currentModifier != null) maxHealthAttribute.removeModifier(RADIATION_HEALTH_MODIFIER_ID);

                        AttributeModifier penaltyModifier = new AttributeModifier(RADIATION_HEALTH_MODIFIER_ID, expectedModifierValue, AttributeModifier.Operation.ADD_VALUE);

                        // A transient modifier is not saved with the player. After a reload the
                        // lookup finds none and the next update adds it again.
                        maxHealthAttribute.addTransientModifier(penaltyModifier);
                        // A lower max health does not lower current health by itself, so health is
                        // clamped to the new maximum here.
                        if (player.getHealth() > player.getMaxHealth())
                            player.setHealth(player.getMaxHealth());
                    }
                }

                // Float.MAX_VALUE is meant to kill through any armor or absorption, using the
                // mod's radiation damage type. The registry lookup throws if that type is not
                // registered. The return skips the effect tiers below.
                if (radiation >= 1000) {
                    Holder<DamageType> damageTypeHolder = player.level().registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ModDatapackProvider.RADIATION);
                    player.hurt(new DamageSource(damageTypeHolder), Float.MAX_VALUE);
                    return;
                }
            }

            // This block sits outside the attribute null check, so effects still apply to an
            // entity without a max-health attribute. From 800 the radiation effect and Hunger II
            // (amplifier 1) are refreshed every update.
            if (radiation >= 800) {
                player.addEffect(new MobEffectInstance(ModEffects.RADIATION_EFFECT, 120, 0, false, true, true));
                player.addEffect(new MobEffectInstance(MobEffects.HUNGER, 120, 1, false, false, true));
            } else if (radiation >= 200) {
                // Between 200 and 799 there is a 20% roll each second. Nausea lasts 140 ticks, so
                // it can chain when several rolls succeed close together.
                if (player.getRandom().nextFloat() < 0.2F) {
                    player.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 140, 0, false, true, true));
                }
            }
        }

        /**
         * Breaking any block in the irradiated tag releases 15 radon particles at its centre. A
         * non-creative player without a full suit whose eyes are within 3 blocks (9 is 3 squared)
         * gains 15 radiation straight away. Its effects only show at the next once-per-second
         * update.
         */
        @SubscribeEvent
        public static void onBlockBreak(BlockEvent.BreakEvent event) {
            if (event.getLevel().isClientSide()) return;
            if (event.getPlayer() instanceof ServerPlayer player) {
                if (player.isCreative()) return;

                BlockState brokenState = event.getState();
                boolean isRadioactiveBlock = brokenState.is(ModTags.Blocks.IRRADIATED_BLOCKS);

                if (isRadioactiveBlock) {
                    // Client levels returned at the top, so the level here is the server one and
                    // can send particles to clients.
                    ServerLevel serverLevel = (ServerLevel) event.getLevel();
                    BlockPos pos = event.getPos();

                    serverLevel.sendParticles(ModParticles.RADON_GAS_PARTICLES.get(), pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, 15, 0.3, 0.3, 0.3, 0.05);

                    double distanceSq = player.getEyePosition().distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5);

                    // Unlike the tick handler, this path does not check immunity. During immunity
                    // the next update resets the value to zero anyway.
                    if (distanceSq <= 9.0 && !hasFullHazmatSuit(player)) {
                        int currentRad = player.getData(ModDataAttachments.RADIATION);
                        int penalty = 15;
                        player.setData(ModDataAttachments.RADIATION, currentRad + penalty);
                    }
                }
            }
        }

        /**
         * Clears radiation and the health modifier, then fills health to the restored maximum,
         * because the new body would otherwise start below it.
         */
        @SubscribeEvent
        public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
            if (event.getEntity() instanceof ServerPlayer player) {
                player.setData(ModDataAttachments.RADIATION, 0);

                AttributeInstance maxHealthAttribute = player.getAttribute(Attributes.MAX_HEALTH);
                if (maxHealthAttribute != null) maxHealthAttribute.removeModifier(RADIATION_HEALTH_MODIFIER_ID);

                player.setHealth(player.getMaxHealth());
            }
        }

        @SubscribeEvent
        public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
            // The client uses this sprite-based provider to draw the radon particles the server
            // sends from the break handler.
            event.registerSpriteSet(ModParticles.RADON_GAS_PARTICLES.get(), RadonGasParticle.Provider::new);
        }

        /**
         * Smoothed reading shared by every evaluation of the Geiger property, whatever stack or
         * entity triggered it. The counter below counts property evaluations, not game ticks.
         */
        private static float clientVisualRadiation = 0.0F;
        private static int soundTickCounter = 0;

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // enqueueWork runs the registration on the main thread after setup. The property
            // returns a 0 to 1 fraction that item models can switch on.
            event.enqueueWork(() -> ItemProperties.register(ModItems.GEIGER_COUNTER.get(), ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "radiation_level"), (itemStack, clientLevel, livingEntity, seed) -> {

                // Items shown with no holder or level, such as in some GUI contexts, read 0 and
                // leave the smoothed state untouched.
                if (livingEntity == null || clientLevel == null) return 0.0F;

                // Compares object identity, so only the exact stack in a hand enables the clicking
                // sound.
                boolean isHoldingThisItem = livingEntity.getMainHandItem() == itemStack || livingEntity.getOffhandItem() == itemStack;

                float targetRadiation = 0.0F;

                // The stored reading from the stack's component is the base, and a looked-at block
                // adds to it.
                if (itemStack.has(ModDataComponents.GEIGER_RADS.get())) targetRadiation += itemStack.get(ModDataComponents.GEIGER_RADS.get()).floatValue();

                double reachDistance = 5.0;
                Vec3 eyePosition = livingEntity.getEyePosition(1.0F);
                Vec3 lookVector = livingEntity.getViewVector(1.0F);
                Vec3 targetPosition = eyePosition.add(lookVector.x * reachDistance, lookVector.y * reachDistance, lookVector.z * reachDistance);

                // Ray-casts five blocks along the view against collision shapes and ignores
                // fluids. Only the first block hit is inspected.
                BlockHitResult hitResult = clientLevel.clip(new ClipContext(eyePosition, targetPosition, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, livingEntity));

                if (hitResult.getType() == HitResult.Type.BLOCK) {
                    BlockPos blockPos = hitResult.getBlockPos();
                    BlockState lookedState = clientLevel.getBlockState(blockPos);

                    // The low tag is checked first, so a block in both tags adds 550, not 800.
                    if (lookedState.is(ModTags.Blocks.LOW_IRRADIATED_BLOCKS)) {
                        targetRadiation += 550.0F;
                    } else if (lookedState.is(ModTags.Blocks.EXTREMELY_IRRADIATED_BLOCKS)) {
                        targetRadiation += 800.0F;
                    }
                }

                float approachSpeed = 0.04F;

                // Ease the displayed value towards the target instead of jumping
                if (Math.abs(targetRadiation - clientVisualRadiation) < 0.5F) {
                    clientVisualRadiation = targetRadiation;
                } else {
                    clientVisualRadiation += (targetRadiation - clientVisualRadiation) * approachSpeed;
                }


                // Clicks need the stack in hand and a reading above 15. Otherwise the counter
                // resets, so the next click needs a full interval.
                if (isHoldingThisItem && clientVisualRadiation > 15.0F) {
                    soundTickCounter++;

                    // The interval shrinks as the reading rises. At 40 it is 2500/50 = 50
                    // evaluations, at 240 it is 10, and from about 303 up it is floored at 8.
                    int ticksRequired = Math.max(8, (int) (2500.0F / (clientVisualRadiation + 10.0F)));

                    if (soundTickCounter >= ticksRequired) {
                        soundTickCounter = 0;

                        // A local sound is heard only by this client. The pitch varies between 1.3
                        // and 1.7 so repeated clicks do not sound identical.
                        clientLevel.playLocalSound(livingEntity.getX(), livingEntity.getY(), livingEntity.getZ(), SoundEvents.LEVER_CLICK, SoundSource.BLOCKS, 0.22F, 1.3F + (clientLevel.random.nextFloat() * 0.4F), false);
                    }
                } else {
                    soundTickCounter = 0;
                }

                float maxRads = 1000.0F;
                // 1000 is full scale, matching the server's lethal level. For example, a reading
                // of 550 maps to 0.55, and anything at or above 1000 maps to 1.
                return Math.min(Math.max(clientVisualRadiation / maxRads, 0.0F), 1.0F);
            }));
        }
    }

    /**
     * Adds three mushroom items that turn a slowness potion into the spores infection potion, and
     * the radioactive fuel bar that turns an awkward potion into the radiation potion.
     */
    @SubscribeEvent
    public static void onBrewingRecipeRegister(RegisterBrewingRecipesEvent event) {
        PotionBrewing.Builder builder = event.getBuilder();

        builder.addMix(Potions.SLOWNESS, ModBlocks.GLOWSROOM_ITEM.get(), ModPotions.SPORES_INFECTION_POTION);
        builder.addMix(Potions.SLOWNESS, ModBlocks.STARSROOM_ITEM.get(), ModPotions.SPORES_INFECTION_POTION);
        builder.addMix(Potions.SLOWNESS, ModBlocks.LEAFSROOM_ITEM.get(), ModPotions.SPORES_INFECTION_POTION);
        builder.addMix(Potions.AWKWARD, ModItems.RADIOACTIVE_FUEL_BAR.get(), ModPotions.RADIATION_POTION);
    }

    /**
     * Flower pool for the bonemeal handler. Each supplier is resolved only when that flower is
     * picked.
     */
    private static final List<Supplier<? extends Block>> MOD_FLOWERS = List.of(
            ModBlocks.PURPLE_ALLIUM,
            ModBlocks.LIGHT_BLUE_ORCHID,
            ModBlocks.PINK_CACTUS_FLOWER,
            ModBlocks.PINK_LILY_OF_THE_VALLEY,
            ModBlocks.GLOWSROOM,
            ModBlocks.LEAFSROOM,
            ModBlocks.STARSROOM
    );

    /**
     * On the server only, bonemeal on grass in a biome tagged MANSROOM_BIOMES has a 1-in-4 chance
     * to try placing one or two extra flowers. Each try picks an offset of -3 to 3 on x and z and
     * -1 to 1 on y, and needs an empty spot with grass below.
     */
    @SubscribeEvent
    public static void onBonemealUsed(BonemealEvent event) {
        var level = event.getLevel();
        BlockPos pos = event.getPos();
        var state = level.getBlockState(pos);

        if (state.is(Blocks.GRASS_BLOCK)) {
            if (!level.isClientSide) {
                var biomeHolder = level.getBiome(pos);

                if (biomeHolder.is(ModBiomeModifiers.MANSROOM_BIOMES)) {
                    if (level.random.nextInt(4) == 0) {

                        int flowerCount = level.random.nextInt(2) + 1;

                        for (int i = 0; i < flowerCount; i++) {
                            BlockPos targetPos = pos.offset(
                                    level.random.nextInt(7) - 3,
                                    level.random.nextInt(3) - 1,
                                    level.random.nextInt(7) - 3
                            );

                            if (level.isEmptyBlock(targetPos) && level.getBlockState(targetPos.below()).is(Blocks.GRASS_BLOCK)) {
                                var randomFlowerSupplier = MOD_FLOWERS.get(level.random.nextInt(MOD_FLOWERS.size()));
                                var randomFlower = randomFlowerSupplier.get();

                                // Flag 3 sends a block update and syncs the change to clients.
                                level.setBlock(targetPos, randomFlower.defaultBlockState(), 3);

                                // The event is cancelled only when at least one flower was
                                // actually placed; failed rolls or tries leave it uncancelled.
                                event.setCanceled(true);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Breaking an amethyst, garnet or amazonite block can anger crystal golems within 24 blocks.
     * If any one golem of a kind has line of sight to the player, every golem of that kind in
     * range whose variant matches the block family turns hostile, even one that did not see.
     * Variant 0 guards amethyst, 1 garnet and 2 amazonite; other variants never anger here.
     */
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Block block = event.getState().getBlock();

        Player player = event.getPlayer();
        if (player != null && player.isCreative()) return;

        BlockPos pos = event.getPos();

        boolean isProtectedBlock = block == Blocks.AMETHYST_BLOCK ||
                block == Blocks.AMETHYST_CLUSTER ||
                block == Blocks.LARGE_AMETHYST_BUD ||
                block == Blocks.MEDIUM_AMETHYST_BUD ||
                block == Blocks.SMALL_AMETHYST_BUD ||
                block == Blocks.BUDDING_AMETHYST ||
                block == ModBlocks.BLOCK_OF_GARNET.get() ||
                block == ModBlocks.GARNET_CLUSTER.get() ||
                block == ModBlocks.BUDDING_GARNET.get() ||
                block == ModBlocks.GARNET_ABYSSAL_ORE.get() ||
                block == ModBlocks.AMAZONITE_CLUSTER.get() ||
                block == ModBlocks.AMAZONITE_TORRID_ORE.get() ||
                block == ModBlocks.AMAZONITE_ABYSSAL_ORE.get() ||
                block == ModBlocks.BLOCK_OF_AMAZONITE.get() ||
                block == ModBlocks.BUDDING_AMAZONITE.get() ||
                block == ModBlocks.GARNET_TORRID_ORE.get();

        if (isProtectedBlock) {
            // A one-block box inflated by 24 on every side spans 49 blocks per axis around the
            // broken block.
            AABB areaMini = new AABB(pos).inflate(24.0D);

            List<MiniCrystalGolemEntity> miniGolems = player.level().getEntitiesOfClass(MiniCrystalGolemEntity.class, areaMini);

            boolean someoneSawPlayerMini = false;
            for (MiniCrystalGolemEntity golem : miniGolems) {
                if (golem.getSensing().hasLineOfSight(player)) {
                    someoneSawPlayerMini = true;
                    break;
                }

            }

            if (someoneSawPlayerMini) {
                for (MiniCrystalGolemEntity golem : miniGolems) {
                    boolean shouldAnger = false;
                    int variant = golem.getVariant();

                    // The block family is tested again per golem, so a broken garnet block angers
                    // only variant 1 golems, even if an amethyst golem was the one that saw it.
                    if (variant == 0 && (block == Blocks.AMETHYST_BLOCK || block == Blocks.AMETHYST_CLUSTER || block == Blocks.LARGE_AMETHYST_BUD || block == Blocks.MEDIUM_AMETHYST_BUD || block == Blocks.SMALL_AMETHYST_BUD || block == Blocks.BUDDING_AMETHYST)) {
                        shouldAnger = true;
                    } else if (variant == 1 && (block == ModBlocks.BLOCK_OF_GARNET.get() || block == ModBlocks.GARNET_CLUSTER.get() || block == ModBlocks.BUDDING_GARNET.get() || block == ModBlocks.GARNET_ABYSSAL_ORE.get() || block == ModBlocks.GARNET_TORRID_ORE.get())) {
                        shouldAnger = true;
                    } else if (variant == 2 && (block == ModBlocks.AMAZONITE_CLUSTER.get() || block == ModBlocks.AMAZONITE_TORRID_ORE.get() || block == ModBlocks.AMAZONITE_ABYSSAL_ORE.get() || block == ModBlocks.BLOCK_OF_AMAZONITE.get() || block == ModBlocks.BUDDING_AMAZONITE.get())) {
                        shouldAnger = true;
                    }

                    if (shouldAnger) {
                        // The anger target and timer keep the golem hostile beyond this call, and
                        // setTarget starts the attack at once.
                        golem.setPersistentAngerTarget(player.getUUID());
                        golem.startPersistentAngerTimer();
                        golem.setTarget(player);
                    }
                }
            }

            // Mini and big golems are checked separately. A sighting by one kind does not anger
            // the other, though both can trigger on the same break.
            AABB areaGrande = new AABB(pos).inflate(24.0D);

            List<CrystalGolemEntity> bigGolems = player.level().getEntitiesOfClass(CrystalGolemEntity.class, areaGrande);

            boolean someoneSawPlayerBig = false;
            for (CrystalGolemEntity bigGolem : bigGolems) {
                if (bigGolem.getSensing().hasLineOfSight(player)) {
                    someoneSawPlayerBig = true;
                    break;
                }
            }

            if (someoneSawPlayerBig) {
                for (CrystalGolemEntity bigGolem : bigGolems) {
                    boolean shouldAngerBig = false;
                    int variantBig = bigGolem.getVariant();

                    if (variantBig == 0 && (block == Blocks.AMETHYST_BLOCK || block == Blocks.AMETHYST_CLUSTER || block == Blocks.LARGE_AMETHYST_BUD || block == Blocks.MEDIUM_AMETHYST_BUD || block == Blocks.SMALL_AMETHYST_BUD || block == Blocks.BUDDING_AMETHYST)) {
                        shouldAngerBig = true;
                    } else if (variantBig == 1 && (block == ModBlocks.BLOCK_OF_GARNET.get() || block == ModBlocks.GARNET_CLUSTER.get() || block == ModBlocks.BUDDING_GARNET.get() || block == ModBlocks.GARNET_ABYSSAL_ORE.get() || block == ModBlocks.GARNET_TORRID_ORE.get())) {
                        shouldAngerBig = true;
                    } else if (variantBig == 2 && (block == ModBlocks.AMAZONITE_CLUSTER.get() || block == ModBlocks.AMAZONITE_TORRID_ORE.get() || block == ModBlocks.AMAZONITE_ABYSSAL_ORE.get() || block == ModBlocks.BLOCK_OF_AMAZONITE.get() || block == ModBlocks.BUDDING_AMAZONITE.get())) {
                        shouldAngerBig = true;
                    }

                    if (shouldAngerBig) {
                        bigGolem.setPersistentAngerTarget(player.getUUID());
                        bigGolem.startPersistentAngerTimer();
                        bigGolem.setTarget(player);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The cobweb projectile is drawn as its item sprite by the thrown-item renderer.
        event.registerEntityRenderer(ModEntities.WOODSPER_COBWEB.get(), ThrownItemRenderer::new);
    }

    @SubscribeEvent
    public static void onGolemHurt(LivingDamageEvent.Pre event) {
        if (event.getEntity() instanceof MiniCrystalGolemEntity golem) {

            if (golem.level() instanceof ServerLevel serverLevel) {
                int variant = golem.getVariant();
                ItemParticleOption particleType = new ItemParticleOption(ParticleTypes.ITEM, new ItemStack(Items.AMETHYST_SHARD));

                if (variant == 1) {
                    particleType = new ItemParticleOption(ParticleTypes.ITEM, new ItemStack(ModItems.GARNET_SHARD.get()));
                } else if (variant == 2) {
                    particleType = new ItemParticleOption(ParticleTypes.ITEM, new ItemStack(ModItems.AMAZONITE_SHARD.get()));
                }

                // Particles go only from the server level, at half the golem's height, 12 of them
                // with a small spread.
                serverLevel.sendParticles(particleType, golem.getX(), golem.getY(0.5D), golem.getZ(), 12, 0.3D, 0.4D, 0.3D, 0.15D);
            }

            // getEntity is the causing entity, so a player's projectile hit still counts as the
            // player's attack.
            if (event.getSource().getEntity() instanceof Player player) {
                if (player.isCreative()) return;

                AABB area = golem.getBoundingBox().inflate(20.0D);
                List<MiniCrystalGolemEntity> manada = golem.level().getEntitiesOfClass(MiniCrystalGolemEntity.class, area);

                for (MiniCrystalGolemEntity compañero : manada) {
                    if (compañero.getVariant() == golem.getVariant()) {
                        compañero.setPersistentAngerTarget(player.getUUID());
                        compañero.startPersistentAngerTimer();
                        compañero.setTarget(player);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onWoodlingHurt(LivingDamageEvent.Pre event) {
        if (event.getEntity() instanceof WoodlingEntity woodling) {
            if (woodling.level() instanceof ServerLevel serverLevel) {
                ItemParticleOption woodParticle = new ItemParticleOption(ParticleTypes.ITEM, new ItemStack(Items.DARK_OAK_LOG));

                serverLevel.sendParticles(woodParticle, woodling.getX(), woodling.getY(0.5D), woodling.getZ(), 14, 0.25D, 0.35D, 0.25D, 0.12D);
            }
        }
    }

    @SubscribeEvent
    public static void onEntityTarget(LivingChangeTargetEvent event) {
        // Cancels any attempt by a Woodsper group member to pick another member as its new target,
        // so group members do not start fights with each other.
        if (event.getEntity() instanceof WoodsperGroup) {
            if (event.getNewAboutToBeSetTarget() instanceof WoodsperGroup) {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onEntityDamage(LivingIncomingDamageEvent event) {
        DamageSource source = event.getSource();
        LivingEntity victim = event.getEntity();

        // Uses the direct entity, so for a projectile the projectile itself must be in the group.
        // The damage is cancelled and the victim's target and last attacker are cleared, so its
        // retaliation logic does not turn on the ally.
        if (source.getDirectEntity() instanceof WoodsperGroup && victim instanceof WoodsperGroup) {
            event.setCanceled(true);

            if (victim instanceof Mob mob) {
                mob.setTarget(null);
                mob.setLastHurtByMob(null);
            }
        }
    }

    @SubscribeEvent
    public static void onBigGolemHurt(LivingDamageEvent.Pre event) {
        if (event.getEntity() instanceof CrystalGolemEntity bigGolem) {

            if (bigGolem.level() instanceof ServerLevel serverLevel) {
                int variant = bigGolem.getVariant();
                ItemParticleOption particleType = new ItemParticleOption(ParticleTypes.ITEM, new ItemStack(Items.AMETHYST_SHARD));

                if (variant == 1) {
                    particleType = new ItemParticleOption(ParticleTypes.ITEM, new ItemStack(ModItems.GARNET_SHARD.get()));
                } else if (variant == 2) {
                    particleType = new ItemParticleOption(ParticleTypes.ITEM, new ItemStack(ModItems.AMAZONITE_SHARD.get()));
                }

                serverLevel.sendParticles(particleType, bigGolem.getX(), bigGolem.getY(0.8D), bigGolem.getZ(), 24, 0.5D, 0.6D, 0.5D, 0.2D);
            }

            if (event.getSource().getEntity() instanceof Player player) {
                if (player.isCreative()) return;

                AABB area = bigGolem.getBoundingBox().inflate(20.0D);
                List<CrystalGolemEntity> manada = bigGolem.level().getEntitiesOfClass(CrystalGolemEntity.class, area);

                for (CrystalGolemEntity compañero : manada) {
                    if (compañero.getVariant() == bigGolem.getVariant()) {
                        compañero.setPersistentAngerTarget(player.getUUID());
                        compañero.startPersistentAngerTimer();
                        compañero.setTarget(player);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
        event.registerItem(new IClientItemExtensions() {
            private GeoArmorRenderer<?> renderer;

            @Override
            public @NotNull HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                if (renderer == null) {
                    renderer = new HazmatSuitRenderer();
                }
                renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);

                return renderer;
            }
        }, ModItems.HAZMAT_MASK.get(), ModItems.HAZMAT_JACKET.get(), ModItems.HAZMAT_PANTS.get(), ModItems.HAZMAT_BOOTS.get());

        event.registerItem(new IClientItemExtensions() {
            private GeoItemRenderer<IodinePillsItem> renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if (renderer == null) {
                    renderer = new GeoItemRenderer<>(new IodinePillsModel());
                }

                return renderer;
            }
        }, ModItems.IODINE_PILLS.get());

        event.registerItem(new IClientItemExtensions() {
            private GeoItemRenderer<LeadCoreItem> renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if (renderer == null) {
                    renderer = new GeoItemRenderer<>(new LeadCoreModel());
                }
                return renderer;
            }
        }, ModItems.LEAD_CORE.get());
    }

    @SubscribeEvent
    public static void onBlockRightClick(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = level.getBlockState(pos);
        Player player = event.getEntity();
        InteractionHand hand = event.getHand();
        ItemStack heldItem = player.getItemInHand(hand);

        if (state.is(ModBlocks.ETERNAL_LOG.get()) && heldItem.canPerformAction(ItemAbilities.AXE_STRIP)) {
            if (!level.isClientSide) {
                // Logs always carry an axis, so it is copied straight over and the stripped log
                // keeps the same orientation.
                Direction.Axis axis = state.getValue(BlockStateProperties.AXIS);

                BlockState strippedState = ModBlocks.STRIPPED_ETERNAL_LOG.get().defaultBlockState().setValue(BlockStateProperties.AXIS, axis);

                level.setBlockAndUpdate(pos, strippedState);

                // Block change and tool wear happen only on the server; creative players keep full
                // durability.
                if (!player.isCreative()) heldItem.hurtAndBreak(1, player, Player.getSlotForHand(hand));
            }

            level.playSound(player, pos, SoundEvents.AXE_STRIP, SoundSource.BLOCKS, 1.0F, 1.0F);

            event.setCancellationResult(InteractionResult.SUCCESS);

            event.setCanceled(true);
        }

        if (state.is(ModBlocks.ETERNAL_WOOD.get()) && heldItem.canPerformAction(ItemAbilities.AXE_STRIP)) {
            if (!level.isClientSide) {
                BlockState strippedState = ModBlocks.STRIPPED_ETERNAL_WOOD.get().defaultBlockState();

                // Wood blocks may lack an axis, so it is copied only when both states have one;
                // otherwise the default stripped state is used.
                if (state.hasProperty(BlockStateProperties.AXIS) && strippedState.hasProperty(BlockStateProperties.AXIS)) {
                    Direction.Axis axis = state.getValue(BlockStateProperties.AXIS);
                    strippedState = strippedState.setValue(BlockStateProperties.AXIS, axis);
                }

                level.setBlockAndUpdate(pos, strippedState);

                if (!player.isCreative()) {
                    heldItem.hurtAndBreak(1, player, Player.getSlotForHand(hand));
                }
            }

            level.playSound(player, pos, SoundEvents.AXE_STRIP, SoundSource.BLOCKS, 1.0F, 1.0F);

            event.setCancellationResult(InteractionResult.SUCCESS);

            event.setCanceled(true);
        }

        if (state.is(ModBlocks.ABYSSAL_LOG.get()) && heldItem.canPerformAction(ItemAbilities.AXE_STRIP)) {
            if (!level.isClientSide) {
                Direction.Axis axis = state.getValue(BlockStateProperties.AXIS);
                BlockState strippedState = ModBlocks.STRIPPED_ABYSSAL_LOG.get().defaultBlockState().setValue(BlockStateProperties.AXIS, axis);
                level.setBlockAndUpdate(pos, strippedState);

                if (!player.isCreative()) {
                    heldItem.hurtAndBreak(1, player, Player.getSlotForHand(hand));
                }
            }

            level.playSound(player, pos, SoundEvents.AXE_STRIP, SoundSource.BLOCKS, 1.0F, 1.0F);

            event.setCancellationResult(InteractionResult.SUCCESS);

            event.setCanceled(true);
        }

        if (state.is(ModBlocks.ABYSSAL_WOOD.get()) && heldItem.canPerformAction(ItemAbilities.AXE_STRIP)) {
            if (!level.isClientSide) {
                BlockState strippedState = ModBlocks.STRIPPED_ABYSSAL_WOOD.get().defaultBlockState();

                if (state.hasProperty(BlockStateProperties.AXIS) && strippedState.hasProperty(BlockStateProperties.AXIS)) {
                    Direction.Axis axis = state.getValue(BlockStateProperties.AXIS);
                    strippedState = strippedState.setValue(BlockStateProperties.AXIS, axis);
                }

                level.setBlockAndUpdate(pos, strippedState);
                if (!player.isCreative()) {
                    heldItem.hurtAndBreak(1, player, Player.getSlotForHand(hand));
                }
            }

            level.playSound(player, pos, SoundEvents.AXE_STRIP, SoundSource.BLOCKS, 1.0F, 1.0F);

            event.setCancellationResult(InteractionResult.SUCCESS);

            event.setCanceled(true);
        }

        // Success is set on both sides before the roll, so the client also treats the click as
        // handled. On the server a 40% roll turns the stone into an eternal crystal at stage 1
        // with a chime and particles, using one dust unless the player is in creative. A failed
        // roll only plays a hit sound with smoke and uses no dust.
        if (state.is(Blocks.STONE) && heldItem.is(ModItems.ETERNAL_DUST.get())) {
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);

            if (!level.isClientSide) {
                ServerLevel serverLevel = (ServerLevel) level;

                if (level.random.nextFloat() < 0.4F) {
                    level.setBlock(pos, ModBlocks.ETERNAL_CRYSTAL.get().defaultBlockState().setValue(EternalCrystalBlock.STAGE, 1), 3);

                    // Passing null as the player makes the sound heard by everyone nearby,
                    // including the user.
                    level.playSound(null, pos, SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.BLOCKS, 1.0F, 0.8F);

                    serverLevel.sendParticles(ParticleTypes.WITCH, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, 12, 0.2D, 0.2D, 0.2D, 0.02D);
                    serverLevel.sendParticles(ParticleTypes.GLOW, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, 8, 0.3D, 0.3D, 0.3D, 0.01D);

                    if (!player.isCreative()) heldItem.shrink(1);

                } else {
                    level.playSound(null, pos, SoundEvents.STONE_HIT, SoundSource.BLOCKS, 0.5F, 1.0F);

                    serverLevel.sendParticles(ParticleTypes.SMOKE, pos.getX() + 0.5D, pos.getY() + 0.6D, pos.getZ() + 0.5D, 8, 0.1D, 0.1D, 0.1D, 0.01D);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onEntityDamage(LivingDamageEvent.Post event) {
        LivingEntity target = event.getEntity();

        if (target.level().isClientSide()) {
            return;
        }
        
        if (event.getSource().getEntity() instanceof LivingEntity attacker) {

            ItemStack weapon = attacker.getMainHandItem();

            if (weapon.is(ModItems.ETERNIUM_SWORD.get())) {
                int duracionTicks = 100;
                int amplificador = 1;

                target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, duracionTicks, amplificador));
            }
        }

        if(event.getSource().getEntity() instanceof Player player) {
            ItemStack weapon = player.getMainHandItem();

            // The ancestral dagger poisons for 80 ticks, then starts a 100-tick item cooldown.
            // Hits during the cooldown apply nothing, so at most one poison every five seconds.
            if (weapon.is(ModItems.ANCESTRAL_DAGGER.get())  && !player.getCooldowns().isOnCooldown(weapon.getItem())) {
                target.addEffect(new MobEffectInstance(MobEffects.POISON, 80, 0));
                player.getCooldowns().addCooldown(weapon.getItem(), 100);
            }
        }
    }

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent.Post event) {
        LivingEntity victim = event.getEntity();

        if (victim.getCommandSenderWorld().isClientSide()) {
            return;
        }

        DamageSource source = event.getSource();

        if (source.getDirectEntity() instanceof LivingEntity attacker) {
            float totalThornsDamage = 0.0F;

            for (EquipmentSlot slot : EquipmentSlot.values()) {
                // The humanoid armor slots are head, chest, legs and feet; hand and other slots
                // are skipped.
                if (slot.getType() == EquipmentSlot.Type.HUMANOID_ARMOR) {
                    ItemStack armorStack = victim.getItemBySlot(slot);
                    totalThornsDamage += getThornsDamageForPiece(armorStack);
                }
            }

            if (totalThornsDamage > 0.0F) {
                attacker.hurt(victim.damageSources().thorns(victim), totalThornsDamage);
            }
        }
    }

    /**
     * Gives 0.25 for each amethyst armor piece and 0.5 for each lead amethyst piece, so a full set
     * reflects 1.0 or 2.0. Empty or other items give 0.
     */
    private static float getThornsDamageForPiece(ItemStack stack) {
        if (stack.isEmpty()) {
            return 0.0F;
        }

        if (stack.is(ModItems.AMETHYST_HELMET.get()) || stack.is(ModItems.AMETHYST_CHESTPLATE.get()) || stack.is(ModItems.AMETHYST_LEGGINGS.get()) || stack.is(ModItems.AMETHYST_BOOTS.get())) {
            return 0.25F;
        }

        else if (stack.is(ModItems.LEAD_AMETHYST_HELMET.get()) || stack.is(ModItems.LEAD_AMETHYST_CHESTPLATE.get()) || stack.is(ModItems.LEAD_AMETHYST_LEGGINGS.get()) || stack.is(ModItems.LEAD_AMETHYST_BOOTS.get())) {
            return 0.5F;
        }

        return 0.0F;
    }

    /**
     * Wears each non-empty armor slot by the given amount. hurtAndBreak handles breaking the piece
     * when its durability runs out.
     */
    private static void damageArmor(LivingEntity entity, int amount) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot.getType() == EquipmentSlot.Type.HUMANOID_ARMOR) {
                ItemStack armorItem = entity.getItemBySlot(slot);
                if (!armorItem.isEmpty()) {
                    armorItem.hurtAndBreak(amount, entity, slot);
                }
            }
        }
    }

}

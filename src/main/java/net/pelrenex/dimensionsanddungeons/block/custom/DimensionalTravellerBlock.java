/*
 * Implements a portal block that a dimension key switches on and an ender pearl then fires,
 * sending the player to that dimension. The DIMENSION blockstate is the only state shared between
 * calls: keys set it, a pearl reads it to pick the target and resets it to OFF, and animateTick
 * reads it to show portal particles while it is not OFF. Leaving the Overworld also stores the
 * space above the block on the player as a return position through a data attachment. Arrival
 * takes two steps: the dimension change places the player at y=150, then its callback scans the
 * column down for ground and moves the player there.
 */
package net.pelrenex.dimensionsanddungeons.block.custom;

import net.pelrenex.dimensionsanddungeons.component.GlobalPosComponent;
import net.pelrenex.dimensionsanddungeons.component.ModDataAttachments;
import net.pelrenex.dimensionsanddungeons.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class DimensionalTravellerBlock extends Block {
    // 1. PROPIEDAD: Estado de la puerta (OFF, ETERNAL_FOREST, etc.)
    public static final EnumProperty<DimensionalTravellerTextureVariant> DIMENSION =
            EnumProperty.create("dimension", DimensionalTravellerTextureVariant.class);

    /**
     * The Block superclass constructor calls createBlockStateDefinition first, so DIMENSION
     * already exists when the default state is set to OFF here.
     */
    public DimensionalTravellerBlock(Properties properties) {
        super(properties);
        // Estado por defecto siempre es OFF (Apagado)
        registerDefaultState(this.stateDefinition.any()
                .setValue(DIMENSION, DimensionalTravellerTextureVariant.OFF));
    }

    // 2. LÓGICA AL USAR ITEMU EN EL BLOQUE (CLIC DERECHO)
    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {

        // --- CASO A: El jugador pone la llave del Bosque Eterno ---
        if (stack.getItem() == ModItems.ETERNAL_FOREST_KEY.get()) {
            // Work is done only on the server and only while the block is OFF; an already active
            // block keeps its destination, and the key is never shrunk, so it can be reused.
            if (!level.isClientSide() && state.getValue(DIMENSION) == DimensionalTravellerTextureVariant.OFF) {
                // Cambia la textura a la del Bosque Eterno
                level.setBlock(pos, state.setValue(DIMENSION, DimensionalTravellerTextureVariant.ETERNAL_FOREST), 3);
                // Passing null as the player makes every nearby player hear the sound, including
                // the one using the key.
                level.playSound(null, pos, SoundEvents.RESPAWN_ANCHOR_SET_SPAWN, SoundSource.BLOCKS, 1.0f, 1.0f);
            }
            // Returned on both sides whether or not the state changed, so the interaction ends
            // here.
            return ItemInteractionResult.sidedSuccess(level.isClientSide());
        }

        // --- CASO B: El jugador pone la llave del Abismo Cristalino ---
        else if (stack.getItem() == ModItems.CRYSTAL_ABYSM_KEY.get()) {
            if (!level.isClientSide() && state.getValue(DIMENSION) == DimensionalTravellerTextureVariant.OFF) {
                // Cambia la textura a la del Abismo Cristalino
                level.setBlock(pos, state.setValue(DIMENSION, DimensionalTravellerTextureVariant.CRYSTAL_ABYSM), 3);
                level.playSound(null, pos, SoundEvents.RESPAWN_ANCHOR_SET_SPAWN, SoundSource.BLOCKS, 1.0f, 1.0f);
            }
            return ItemInteractionResult.sidedSuccess(level.isClientSide());
        }

        // --- CASO C: El jugador usa una Ender Pearl ---
        else if (stack.getItem() == Items.ENDER_PEARL) {
            // Read outside the server check because the result returned at the end depends on it
            // on the client too.
            DimensionalTravellerTextureVariant currentVariant = state.getValue(DIMENSION);

            // Teleport logic runs only on the server and only while a destination is set; the
            // ServerLevel binding is needed for sending particles and for looking up the target
            // level.
            if (!level.isClientSide() && level instanceof ServerLevel serverLevel && currentVariant != DimensionalTravellerTextureVariant.OFF) {

                // Determinar la dimensión destino
                ResourceKey<Level> targetDimensionKey = null;
                // Maps the active variant to a dimension key in this mod's namespace; any other
                // variant leaves the key null, so the block and pearl are left unchanged.
                if (currentVariant == DimensionalTravellerTextureVariant.ETERNAL_FOREST) {
                    targetDimensionKey = ResourceKey.create(Registries.DIMENSION,
                            ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "eternal_forest"));
                } else if (currentVariant == DimensionalTravellerTextureVariant.CRYSTAL_ABYSM) {
                    targetDimensionKey = ResourceKey.create(Registries.DIMENSION,
                            ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "crystal_abysm"));
                }

                if (targetDimensionKey != null && player instanceof ServerPlayer serverPlayer) {
                    // Using the pearl inside the destination dimension itself fails early, before
                    // the block is reset or the pearl is used.
                    if (serverLevel.dimension() == targetDimensionKey) return ItemInteractionResult.FAIL;

                    // Null when the server holds no level under that key; then the block stays
                    // active and the pearl is kept.
                    ServerLevel targetLevel = serverLevel.getServer().getLevel(targetDimensionKey);

                    if (targetLevel != null) {
                        // Guardar posición si venimos del Overworld
                        if (serverLevel.dimension() == Level.OVERWORLD) {
                            // Only departures from the Overworld record a return point, so trips
                            // from other dimensions keep whatever was saved before.
                            guardarCoordenadasEnJugador(player, level, pos.above());
                        }

                        // Resetear bloque a OFF
                        level.setBlock(pos, state.setValue(DIMENSION, DimensionalTravellerTextureVariant.OFF), 3);
                        level.playSound(null, pos, SoundEvents.RESPAWN_ANCHOR_DEPLETE.value(), SoundSource.BLOCKS, 1.0f, 1.0f);
                        // Five gust particles at the block's upper centre, spread up to 1.0 on
                        // each axis with speed 1.0.
                        serverLevel.sendParticles(ParticleTypes.GUST, pos.getX() + 0.5, pos.getY() + 0.6, pos.getZ() + 0.5, 5, 1.0, 1.0, 1.0, 1.0);

                        // --- LÓGICA DE TELETRANSPORTACIÓN (Paracaídas 150 -> Suelo) ---
                        int blockX = Mth.floor(player.getX());
                        int blockZ = Mth.floor(player.getZ());
                        // Empezamos a caer desde la 150 sin buscar suelo arriba
                        Vec3 targetPosition = new Vec3(blockX + 0.5, 150.0, blockZ + 0.5);

                        // Lands the player at y=150 in the column centre with no velocity and
                        // their current facing; the callback then moves them down onto the ground.
                        DimensionTransition transition = new DimensionTransition(
                                targetLevel,
                                targetPosition,
                                Vec3.ZERO,
                                player.getYRot(),
                                player.getXRot(),
                                teleportedEntity -> {
                                    if (teleportedEntity instanceof ServerPlayer p) {

                                        // Búsqueda segura de suelo
                                        int finalY = targetLevel.getMinBuildHeight();
                                        // Scanning starts two blocks below the top build limit and
                                        // walks straight down the fixed column.
                                        BlockPos.MutableBlockPos scanPos = new BlockPos.MutableBlockPos(blockX, targetLevel.getMaxBuildHeight() - 2, blockZ);

                                        // The loop stops above the minimum build height, so the
                                        // bottom layer is never tested. If the whole column is
                                        // air, leaves or fluid, finalY keeps the minimum and the
                                        // fallback below applies.
                                        while (scanPos.getY() > targetLevel.getMinBuildHeight()) {
                                            BlockState checkState = targetLevel.getBlockState(scanPos);
                                            // Ground is the first block that is not air, not
                                            // leaves and holds no fluid, so the player lands on
                                            // top of it rather than on a canopy or in water; a top
                                            // stone block at y=64 gives finalY 65.
                                            if (!checkState.isAir() && !checkState.is(BlockTags.LEAVES) && checkState.getFluidState().isEmpty()) {
                                                finalY = scanPos.getY() + 1;
                                                break;
                                            }
                                            scanPos.move(Direction.DOWN);
                                        }
                                        // Fallback de seguridad
                                        if (finalY <= targetLevel.getMinBuildHeight() + 5) {
                                            finalY = 70;
                                        }

                                        p.teleportTo(targetLevel, blockX + 0.5, finalY, blockZ + 0.5, p.getYRot(), p.getXRot());
                                        // Slow falling lasts 100 ticks, five seconds at 20 ticks
                                        // per second, at the lowest amplifier, with the ambient
                                        // and visible flags false.
                                        p.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 100, 0, false, false));
                                        return;
                                    }
                                }
                        );

                        // The pearl is taken only after the dimension change is requested, so the
                        // early exits above never cost a pearl.
                        serverPlayer.changeDimension(transition);
                        stack.shrink(1);
                    }
                }
            }
            // Success whenever the block shows any destination, even if no teleport took place;
            // FAIL only for an OFF block.
            return currentVariant != DimensionalTravellerTextureVariant.OFF
                    ? ItemInteractionResult.sidedSuccess(level.isClientSide())
                    : ItemInteractionResult.FAIL;
        }

        // --- CASO D: Cualquier otro ítem (o mano vacía) ---
        // Se delega en el comportamiento por defecto del bloque.
        return super.useItemOn(stack, state, level, pos, player, hand, hitResult);
    }

    // --- MÉTODO AUXILIAR PARA GUARDAR COORDENADAS ---
    private void guardarCoordenadasEnJugador(Player player, Level level, BlockPos pos) {
        // Only a server player carries the attachment; syncData then sends the new return position
        // to that player's client.
        if (player instanceof ServerPlayer serverPlayer) {
            GlobalPosComponent locationData = new GlobalPosComponent(pos, level.dimension());
            serverPlayer.setData(ModDataAttachments.RETURN_POSITION.get(), locationData);
            serverPlayer.syncData(ModDataAttachments.RETURN_POSITION.get());
            level.playSound(null, pos, SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.PLAYERS, 0.8f, 1.2f);
        }
    }

    // --- PARTÍCULAS VISUALES (Partículas de portal siempre que esté activo) ---
    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Runs on the client for display only; an active block emits two portal particles per
        // call, each within 0.25 of the centre on every axis, drifting sideways up to 0.25 and
        // upward up to 0.5.
        if (state.getValue(DIMENSION) != DimensionalTravellerTextureVariant.OFF) {
            for (int i = 0; i < 2; ++i) {
                double x = pos.getX() + 0.5 + (random.nextDouble() - 0.5) * 0.5;
                double y = pos.getY() + 0.5 + (random.nextDouble() - 0.5) * 0.5;
                double z = pos.getZ() + 0.5 + (random.nextDouble() - 0.5) * 0.5;
                double vx = (random.nextDouble() - 0.5) * 0.5;
                double vy = random.nextDouble() * 0.5;
                double vz = (random.nextDouble() - 0.5) * 0.5;
                level.addParticle(ParticleTypes.PORTAL, x, y, z, vx, vy, vz);
            }
        }
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this registration, setting or reading DIMENSION in the constructor and useItemOn
        // would be rejected by the state.
        builder.add(DIMENSION);
    }
}

/*
 * Models a pointed dripstone variant whose pieces form either stalagmites, which point up, or
 * stalactites, which point down, each kept in place by a sturdy face or by a same-direction piece
 * behind it. Placement and updateShape derive each piece's thickness from its neighbours along the
 * axis, and calculateThickness does that work. Using the block's own item on a tip, or a random
 * tick with water above the support, runs grow and then updateLine, which walks back to the base
 * and rewrites each thickness. When support is lost, stalactites schedule a tick that turns them
 * into falling entities, while stalagmites break at once together with the upward pieces above
 * them. Random ticks on hanging tips also fill or top up a cauldron up to ten blocks below.
 */
package net.pelrenex.dimensionsanddungeons.block.custom;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Fallable;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.DripstoneThickness;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * Fallable supplies the getFallDamageSource hook that a falling piece uses when it lands on
 * entities, and SimpleWaterloggedBlock pairs with the WATERLOGGED property and getFluidState.
 */
public class PointedTorridDripstoneBlock extends Block implements SimpleWaterloggedBlock, Fallable {

    // ── Mismos estados que PointedDripstoneBlock vanilla ─────────────────────
    public static final DirectionProperty VERTICAL_DIRECTION = BlockStateProperties.VERTICAL_DIRECTION;
    public static final EnumProperty<DripstoneThickness> THICKNESS = BlockStateProperties.DRIPSTONE_THICKNESS;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

    // colliders de cada grosor (apunte arriba y abajo)
    private static final VoxelShape TIP_MERGED_SHAPE = Block.box(5.0, 0.0, 5.0, 11.0, 16.0, 11.0);
    private static final VoxelShape TIP_UP_SHAPE = Block.box(5.0, 0.0, 5.0, 11.0, 11.0, 11.0);
    private static final VoxelShape TIP_DOWN_SHAPE = Block.box(5.0, 5.0, 5.0, 11.0, 16.0, 11.0);
    private static final VoxelShape FRUSTUM_SHAPE = Block.box(4.0, 0.0, 4.0, 12.0, 16.0, 12.0);
    private static final VoxelShape MIDDLE_SHAPE = Block.box(3.0, 0.0, 3.0, 13.0, 16.0, 13.0);
    private static final VoxelShape BASE_SHAPE = Block.box(2.0, 0.0, 2.0, 14.0, 16.0, 14.0);

    /**
     * The default is a dry upward tip; getStateForPlacement overrides direction, waterlogging and
     * thickness.
     */
    public PointedTorridDripstoneBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(VERTICAL_DIRECTION, Direction.UP)
                .setValue(THICKNESS, DripstoneThickness.TIP)
                .setValue(WATERLOGGED, false));
    }

    // ── Shape visual y de colisión ────────────────────────────────────────────
    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Only TIP depends on direction, because it is the only shape that is not full height;
        // BASE is the fallback after the four explicit checks.
        DripstoneThickness thickness = state.getValue(THICKNESS);
        Direction dir = state.getValue(VERTICAL_DIRECTION);
        if (thickness == DripstoneThickness.TIP_MERGE)
            return TIP_MERGED_SHAPE;
        if (thickness == DripstoneThickness.TIP)
            return dir == Direction.UP ? TIP_UP_SHAPE : TIP_DOWN_SHAPE;
        if (thickness == DripstoneThickness.FRUSTUM)
            return FRUSTUM_SHAPE;
        if (thickness == DripstoneThickness.MIDDLE)
            return MIDDLE_SHAPE;
        return BASE_SHAPE;
    }

    // ── Colocación ────────────────────────────────────────────────────────────
    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Support below allows a stalagmite and support above allows a stalactite; with neither,
        // null cancels placement, and with both the stalactite wins, so a piece placed between
        // floor and ceiling hangs down.
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        boolean canBeStalagmite = this.isValidSupport(level, pos.below(), Direction.UP);
        boolean canBeStalactite = this.isValidSupport(level, pos.above(), Direction.DOWN);
        if (!canBeStalagmite && !canBeStalactite)
            return null;
        Direction dir = canBeStalactite ? Direction.DOWN : Direction.UP;
        // Fluids.WATER is the source fluid, so only a water source, not flowing water, makes the
        // piece waterlogged.
        FluidState fluidstate = level.getFluidState(pos);
        BlockState baseState = this.defaultBlockState()
                .setValue(VERTICAL_DIRECTION, dir)
                .setValue(WATERLOGGED, fluidstate.getType() == Fluids.WATER);
        return baseState.setValue(THICKNESS, calculateThickness(level, pos, dir));
    }

    /**
     * A piece of this block supports only if it points the same way, so a stalactite can hang from
     * another stalactite but not from a stalagmite tip; any other block must have a sturdy face in
     * the given direction, which is the top face of the block below for a stalagmite.
     */
    private boolean isValidSupport(LevelReader level, BlockPos pos, Direction direction) {
        BlockState state = level.getBlockState(pos);
        if (state.getBlock() == this) {
            return state.getValue(VERTICAL_DIRECTION) == direction;
        }
        return state.isFaceSturdy(level, pos, direction);
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        // Looks at the cell behind the point, which is above for a stalactite and below for a
        // stalagmite.
        Direction direction = state.getValue(VERTICAL_DIRECTION);
        return isValidSupport(level, pos.relative(direction.getOpposite()), direction);
    }

    // ── Tick y caída ──────────────────────────────────────────────────────────
    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Only a real placement schedules the two-tick check; thickness rewrites keep the same
        // block and so do not reschedule it.
        if (!oldState.is(state.getBlock())) {
            level.scheduleTick(pos, this, 2);
        }
    }

    @Override
    public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState,
            LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Keeps water in a waterlogged piece flowing as neighbours change, as vanilla waterlogged
        // blocks do.
        if (state.getValue(WATERLOGGED)) {
            level.scheduleTick(pos, Fluids.WATER, Fluids.WATER.getTickDelay(level));
        }
        // A stalactite does not fall inside updateShape but schedules tick one tick later; a
        // stalagmite is broken with drops on the server only, and destroyChainUp then clears the
        // upward pieces it held.
        if (!state.canSurvive(level, pos)) {
            Direction verticalDir = state.getValue(VERTICAL_DIRECTION);
            if (verticalDir == Direction.DOWN) {
                level.scheduleTick(pos, this, 1);
            } else if (level instanceof Level realLevel && !realLevel.isClientSide) {
                realLevel.destroyBlock(pos, true);
                destroyChainUp(realLevel, pos.above());
            }
        } else if (direction == state.getValue(VERTICAL_DIRECTION)
                || direction == state.getValue(VERTICAL_DIRECTION).getOpposite()) {
            if (level instanceof Level realLevel) {
                return state.setValue(THICKNESS,
                        calculateThickness(realLevel, pos, state.getValue(VERTICAL_DIRECTION)));
            }
        }
        return super.updateShape(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Only a hanging piece that lost support falls; unsupported stalagmites are already
        // handled in updateShape.
        if (!state.canSurvive(level, pos) && state.getValue(VERTICAL_DIRECTION) == Direction.DOWN) {
            BlockPos.MutableBlockPos currentPos = pos.mutable();
            // Walks down from the failing piece and turns every contiguous downward piece into a
            // falling entity. A stalagmite below a merge point stays; the first other block or
            // upward piece ends the chain.
            while (level.getBlockState(currentPos).getBlock() == this
                    && level.getBlockState(currentPos).getValue(VERTICAL_DIRECTION) == Direction.DOWN) {
                BlockState currentState = level.getBlockState(currentPos);
                // fall converts the piece at currentPos into an entity, and the loop then moves to
                // the next cell down.
                FallingBlockEntity entity = FallingBlockEntity.fall(level, currentPos, currentState);
                this.falling(entity);
                currentPos.move(Direction.DOWN);
            }
        }
    }

    /**
     * Recurses once per upward piece above, so the recursion depth equals the stalagmite's height,
     * and it stops at the first block that is not an upward piece.
     */
    private void destroyChainUp(Level level, BlockPos targetPos) {
        BlockState state = level.getBlockState(targetPos);
        if (state.getBlock() == this && state.getValue(VERTICAL_DIRECTION) == Direction.UP) {
            level.destroyBlock(targetPos, true);
            destroyChainUp(level, targetPos.above());
        }
    }

    /**
     * With a damage of 2 per block fallen and a cap of 40, a piece falling 5 blocks deals 10;
     * dropItem lets the entity drop as an item if it cannot settle.
     */
    protected void falling(FallingBlockEntity entity) {
        entity.setHurtsEntities(2.0F, 40);
        entity.dropItem = true;
    }

    /**
     * Gives damage from a falling piece the vanilla falling-stalactite source.
     */
    public DamageSource getFallDamageSource(Entity entity) {
        return entity.damageSources().fallingStalactite(entity);
    }

    // ── Crecimiento con item ──────────────────────────────────────────────────
    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level,
            BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // Growth needs the held item to be this block's item, a click on the face the piece points
        // toward, and air beyond it, which in practice means the tip's outer face. Otherwise the
        // call falls through to super, so the item is placed normally.
        if (stack.getItem() == this.asItem()) {
            Direction direction = state.getValue(VERTICAL_DIRECTION);
            if (hitResult.getDirection() == direction) {
                BlockPos targetPos = pos.relative(direction);
                if (level.getBlockState(targetPos).isAir()) {
                    if (!level.isClientSide) {
                        grow(level, targetPos, direction);
                        if (!player.isCreative()) {
                            stack.shrink(1);
                        }
                    } else {
                        // The client only plays the sound; with a volume of 1.0 and a pitch of 1.0
                        // this gives a volume of 1.0 and a pitch of 0.8. sidedSuccess then reports
                        // success on the client and consume on the server.
                        SoundType soundtype = state.getSoundType();
                        level.playSound(player, targetPos, soundtype.getPlaceSound(), SoundSource.BLOCKS,
                                (soundtype.getVolume() + 1.0F) / 2.0F, soundtype.getPitch() * 0.8F);
                    }
                    return ItemInteractionResult.sidedSuccess(level.isClientSide);
                }
            }
        }
        return super.useItemOn(stack, state, level, pos, player, hand, hitResult);
    }

    /**
     * The new piece starts as TIP, and updateLine then corrects it and every piece behind it.
     */
    private void grow(Level level, BlockPos targetPos, Direction direction) {
        // Nace como punta
        BlockState newTipState = this.defaultBlockState()
                .setValue(VERTICAL_DIRECTION, direction)
                .setValue(THICKNESS, DripstoneThickness.TIP);
        level.setBlockAndUpdate(targetPos, newTipState);
        // Ajustar grosor de toda la cadena
        updateLine(level, targetPos, direction);
    }

    /**
     * Walks from the new tip toward the base so each piece reads an already-updated tipward
     * neighbour. For example, with BASE, FRUSTUM and TIP grown by one, the pieces become TIP, then
     * FRUSTUM because its tipward neighbour is TIP, then MIDDLE, then BASE.
     */
    private void updateLine(Level level, BlockPos pos, Direction direction) {
        BlockPos.MutableBlockPos currentPos = pos.mutable();
        while (level.getBlockState(currentPos).getBlock() == this) {
            BlockState currentState = level.getBlockState(currentPos);
            DripstoneThickness correctThickness = calculateThickness(level, currentPos,
                    currentState.getValue(VERTICAL_DIRECTION));
            // setBlockAndUpdate also notifies neighbours, which reaches updateShape on adjacent
            // pieces.
            level.setBlockAndUpdate(currentPos, currentState.setValue(THICKNESS, correctThickness));
            currentPos.move(direction.getOpposite());
        }
    }

    // ── Cálculo de grosor ─────────────────────────────────────────────────────
    private DripstoneThickness calculateThickness(Level level, BlockPos pos, Direction direction) {
        BlockState stateTowardsTip = level.getBlockState(pos.relative(direction));
        BlockState stateTowardsBase = level.getBlockState(pos.relative(direction.getOpposite()));

        // Because the FRUSTUM rule precedes BASE, a two-piece column reads TIP and FRUSTUM, and
        // has no BASE; three pieces give TIP, FRUSTUM and BASE.
        if (stateTowardsTip.getBlock() == this && stateTowardsTip.getValue(VERTICAL_DIRECTION) != direction) {
            return DripstoneThickness.TIP_MERGE;
        }
        if (stateTowardsTip.getBlock() != this) {
            return DripstoneThickness.TIP;
        }
        if (stateTowardsTip.getBlock() == this &&
                (stateTowardsTip.getValue(THICKNESS) == DripstoneThickness.TIP ||
                        stateTowardsTip.getValue(THICKNESS) == DripstoneThickness.TIP_MERGE)) {
            return DripstoneThickness.FRUSTUM;
        }
        if (stateTowardsBase.getBlock() != this) {
            return DripstoneThickness.BASE;
        }
        return DripstoneThickness.MIDDLE;
    }

    // ── Estados ───────────────────────────────────────────────────────────────
    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // All three properties must be registered here before the constructor's
        // registerDefaultState can set them.
        builder.add(VERTICAL_DIRECTION, THICKNESS, WATERLOGGED);
    }

    @Override
    public FluidState getFluidState(BlockState state) {
        // A waterlogged piece reports a non-falling water source, so it behaves as still water.
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    // ── Partículas de goteo ───────────────────────────────────────────────────
    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Runs on the client only for hanging single tips, with a 15% chance per call. The
        // particle spawns at the block centre plus the model offset, 0.2 above the bottom.
        if (state.getValue(VERTICAL_DIRECTION) == Direction.DOWN &&
                state.getValue(THICKNESS) == DripstoneThickness.TIP &&
                random.nextFloat() < 0.15F) {
            Vec3 offset = state.getOffset(level, pos);
            double x = pos.getX() + 0.5D + offset.x;
            double y = pos.getY() + 0.2D;
            double z = pos.getZ() + 0.5D + offset.z;
            // Two blocks up is the cell above the support for a one-piece stalactite; lava there
            // shows lava drips, and any other block shows water drips.
            BlockState fluidSourceState = level.getBlockState(pos.above(2));
            if (fluidSourceState.getFluidState().is(Fluids.LAVA) || fluidSourceState.is(Blocks.LAVA)) {
                level.addParticle(ParticleTypes.DRIPPING_DRIPSTONE_LAVA, x, y, z, 0.0D, 0.0D, 0.0D);
            } else {
                level.addParticle(ParticleTypes.DRIPPING_DRIPSTONE_WATER, x, y, z, 0.0D, 0.0D, 0.0D);
            }
        }
    }

    // ── Crecimiento pasivo y caldero (random tick) ────────────────────────────
    @Nullable
    private BlockPos findRootBlockPos(Level level, BlockPos pos, Direction direction) {
        BlockPos.MutableBlockPos currentPos = pos.mutable();
        int maxSearchDepth = 15;
        while (level.getBlockState(currentPos).getBlock() == this && maxSearchDepth > 0) {
            currentPos.move(direction.getOpposite());
            maxSearchDepth--;
        }
        return currentPos.move(direction).immutable();
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Only hanging tips act, so each stalactite column is processed once per random tick on
        // its tip.
        if (state.getValue(VERTICAL_DIRECTION) == Direction.DOWN &&
                state.getValue(THICKNESS) == DripstoneThickness.TIP) {

            // For a tip at y=60 under one more piece at y=61, the support is the block at y=62,
            // and the fluid is checked at y=63.
            BlockPos supportBlockPos = findSupportBlockPos(level, pos);

            if (supportBlockPos != null) {
                BlockState supportState = level.getBlockState(supportBlockPos);
                BlockState fluidSourceState = level.getBlockState(supportBlockPos.above());

                boolean hasWaterAbove = fluidSourceState.getFluidState().is(Fluids.WATER)
                        || fluidSourceState.is(Blocks.WATER);
                boolean hasLavaAbove = fluidSourceState.getFluidState().is(Fluids.LAVA)
                        || fluidSourceState.is(Blocks.LAVA);

                // Crecimiento lento con agua sobre el bloque de soporte
                if (hasWaterAbove && supportState.is(ModBlocks.TORRID_DRIPSTONE_BLOCK.get())) {
                    if (random.nextFloat() < 0.0113725F) {
                        BlockPos targetPos = pos.relative(Direction.DOWN);
                        if (level.getBlockState(targetPos).isAir()) {
                            grow(level, targetPos, Direction.DOWN);
                        }
                    }
                }

                // Caldero — buscar hasta 10 bloques debajo de la punta
                BlockPos cauldronPos = findCauldronBelow(level, pos);
                if (cauldronPos != null) {
                    BlockState cauldronState = level.getBlockState(cauldronPos);

                    if (cauldronState.is(Blocks.CAULDRON)) {
                        // Caldero vacío — 5% de llenarse
                        if (hasLavaAbove && random.nextFloat() < 0.05f) {
                            level.setBlockAndUpdate(cauldronPos, Blocks.LAVA_CAULDRON.defaultBlockState());
                        } else if (hasWaterAbove && random.nextFloat() < 0.05f) {
                            level.setBlockAndUpdate(cauldronPos,
                                    Blocks.WATER_CAULDRON.defaultBlockState()
                                            .setValue(LayeredCauldronBlock.LEVEL, 1));
                        }
                    } else if (cauldronState.is(Blocks.WATER_CAULDRON) && hasWaterAbove) {
                        // 5% de subir un nivel
                        if (random.nextFloat() < 0.05f) {
                            int currentLevel = cauldronState.getValue(LayeredCauldronBlock.LEVEL);
                            // The level caps at 3, so a full water cauldron is left as it is.
                            if (currentLevel < 3) {
                                level.setBlockAndUpdate(cauldronPos,
                                        cauldronState.setValue(
                                                LayeredCauldronBlock.LEVEL,
                                                currentLevel + 1));
                            }
                        }
                    }
                }
            }
        }
    }

    @Nullable
    private BlockPos findSupportBlockPos(Level level, BlockPos pos) {
        // Returns the first block above that is not a piece; after 15 steps it stops and returns
        // the cell reached, even if that cell is still a piece.
        BlockPos.MutableBlockPos currentPos = pos.mutable();
        int maxSearchDepth = 15;
        while (level.getBlockState(currentPos).getBlock() == this && maxSearchDepth > 0) {
            currentPos.move(Direction.UP);
            maxSearchDepth--;
        }
        return currentPos.immutable();
    }

    @Nullable
    private BlockPos findCauldronBelow(Level level, BlockPos pos) {
        // Scans cells 1 to 10 below the tip and returns the first empty or water cauldron. Air and
        // pieces let the scan continue, and any other block, including a lava cauldron, ends it
        // with null.
        BlockPos.MutableBlockPos currentPos = pos.mutable();
        int maxDepth = 10;
        for (int i = 0; i < maxDepth; i++) {
            currentPos.move(Direction.DOWN);
            BlockState state = level.getBlockState(currentPos);
            if (state.is(Blocks.CAULDRON) || state.is(Blocks.WATER_CAULDRON)) {
                return currentPos.immutable();
            }
            // Si hay un bloque sólido que no es stalactita, parar
            if (!state.isAir() && state.getBlock() != this) {
                return null;
            }
        }
        return null;
    }

    // ── Daño al caer encima ───────────────────────────────────────────────────
    @Override
    public void fallOn(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
        // Landing on an upward TIP or TIP_MERGE adds 2 to the fall distance and doubles the damage
        // with the stalagmite source, so a 3-block fall counts as 5; every other piece uses normal
        // fall handling.
        if (state.getValue(VERTICAL_DIRECTION) == Direction.UP &&
                (state.getValue(THICKNESS) == DripstoneThickness.TIP ||
                        state.getValue(THICKNESS) == DripstoneThickness.TIP_MERGE)) {
            entity.causeFallDamage(fallDistance + 2.0F, 2.0F, entity.damageSources().stalagmite());
        } else {
            super.fallOn(level, state, pos, entity, fallDistance);
        }
    }
}

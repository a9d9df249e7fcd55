/*
 * Defines a pointed dripstone block that forms vertical columns, either growing up from a floor or
 * hanging down from a ceiling, with each piece storing its direction, a thickness stage and a
 * waterlogged flag. Placement, neighbor updates and growth all go through calculateThickness,
 * which reads the stage of the piece on the tip side, so a column settles only when its pieces are
 * recalculated from tip toward base. When a piece loses its support, an upward column is broken
 * block by block at once, while a downward column is turned into falling entities on a scheduled
 * tick. Random ticks on a hanging tip can lengthen it and fill a cauldron below it, and
 * animateTick only spawns drip particles.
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
 * Implements Fallable so that falling pieces spawned in tick can report their own damage source
 * through getFallDamageSource.
 */
public class PointedAbyssalDripstoneBlock extends Block implements SimpleWaterloggedBlock, Fallable {

    /**
     * The three state properties reuse the vanilla ones, so a column's stored shape is one of the
     * standard dripstone thickness stages.
     */
    public static final DirectionProperty VERTICAL_DIRECTION = BlockStateProperties.VERTICAL_DIRECTION;
    public static final EnumProperty<DripstoneThickness> THICKNESS = BlockStateProperties.DRIPSTONE_THICKNESS;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

    /**
     * Boxes are in sixteenths of a block and are centered on the column, narrowing from 12 wide at
     * the base to 6 wide at a tip; a merged tip spans the full height because it touches the
     * opposite tip.
     */
    private static final VoxelShape TIP_MERGED_SHAPE = Block.box(5.0, 0.0, 5.0, 11.0, 16.0, 11.0);
    private static final VoxelShape TIP_UP_SHAPE = Block.box(5.0, 0.0, 5.0, 11.0, 11.0, 11.0);
    /**
     * A hanging tip hugs the top of its cell (5 to 16), while an upright tip hugs the bottom (0 to
     * 11).
     */
    private static final VoxelShape TIP_DOWN_SHAPE = Block.box(5.0, 5.0, 5.0, 11.0, 16.0, 11.0);
    private static final VoxelShape FRUSTUM_SHAPE = Block.box(4.0, 0.0, 4.0, 12.0, 16.0, 12.0);
    private static final VoxelShape MIDDLE_SHAPE = Block.box(3.0, 0.0, 3.0, 13.0, 16.0, 13.0);
    private static final VoxelShape BASE_SHAPE = Block.box(2.0, 0.0, 2.0, 14.0, 16.0, 14.0);

    public PointedAbyssalDripstoneBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // The default is a dry upright tip; getStateForPlacement and grow overwrite direction and
        // thickness as needed.
        this.registerDefaultState(
                this.stateDefinition.any()
                        .setValue(VERTICAL_DIRECTION, Direction.UP)
                        .setValue(THICKNESS, DripstoneThickness.TIP)
                        .setValue(WATERLOGGED, false)
        );
    }

    // ================ HITBOX ================
    @Override
    protected VoxelShape getShape(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        DripstoneThickness thickness = pState.getValue(THICKNESS);
        Direction dir = pState.getValue(VERTICAL_DIRECTION);

        // Only TIP depends on direction; every other stage has the same box both ways, and BASE is
        // the fallback for any stage not tested here.
        if (thickness == DripstoneThickness.TIP_MERGE) {
            return TIP_MERGED_SHAPE;
        } else if (thickness == DripstoneThickness.TIP) {
            return dir == Direction.UP ? TIP_UP_SHAPE : TIP_DOWN_SHAPE;
        } else if (thickness == DripstoneThickness.FRUSTUM) {
            return FRUSTUM_SHAPE;
        } else if (thickness == DripstoneThickness.MIDDLE) {
            return MIDDLE_SHAPE;
        } else {
            return BASE_SHAPE;
        }
    }

    // ================ PLACEMENT ================

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext pContext) {
        Level level = pContext.getLevel();
        BlockPos pos = pContext.getClickedPos();

        // An upright piece needs support below it and a hanging piece needs support above it; when
        // both exist, the upright form wins.
        boolean canBeStalagmite = isValidSupport(level, pos.below(), Direction.UP);
        boolean canBeStalactite = isValidSupport(level, pos.above(), Direction.DOWN);

        if (!canBeStalagmite && !canBeStalactite) {
            // Returning null makes the placement fail, so a piece cannot be placed with nothing
            // above or below it.
            return null;
        }

        Direction dir = canBeStalagmite ? Direction.UP : Direction.DOWN;
        FluidState fluidstate = level.getFluidState(pos);
        BlockState baseState = this.defaultBlockState()
                .setValue(VERTICAL_DIRECTION, dir)
                .setValue(WATERLOGGED, fluidstate.getType() == Fluids.WATER);

        // Thickness is derived from the neighbors already in the world, so a piece placed under a
        // hanging tip becomes a TIP_MERGE at once.
        return baseState.setValue(THICKNESS, calculateThickness(level, pos, dir));
    }

    /**
     * Another piece of this block supports only when it points the same way, so a stalactite
     * cannot hang from a stalagmite; any other block must have a sturdy face toward the new piece.
     */
    private boolean isValidSupport(LevelReader level, BlockPos pos, Direction direction) {
        BlockState state = level.getBlockState(pos);
        if (state.getBlock() == this) {
            return state.getValue(VERTICAL_DIRECTION) == direction;
        }
        return state.isFaceSturdy(level, pos, direction);
    }

    @Override
    protected boolean canSurvive(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        Direction direction = pState.getValue(VERTICAL_DIRECTION);
        // The support sits on the base side, which is below for UP and above for DOWN.
        BlockPos supportPos = pPos.relative(direction.getOpposite());
        return isValidSupport(pLevel, supportPos, direction);
    }

    @Override
    protected void onPlace(BlockState pState, Level pLevel, BlockPos pPos, BlockState pOldState, boolean pIsMoving) {
        // Only a fresh placement schedules the check, not a change of thickness or waterlogging on
        // an existing piece, so tick can drop a hanging piece that was placed or moved without
        // support.
        if (!pOldState.is(pState.getBlock())) {
            pLevel.scheduleTick(pPos, this, 2);
        }
    }

    // ================ UPDATE SHAPE ================

    @Override
    public BlockState updateShape(BlockState pState, Direction pDirection, BlockState pNeighborState,
                                  LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pNeighborPos) {

        if (pState.getValue(WATERLOGGED)) {
            // A waterlogged piece keeps the water in its cell flowing, as vanilla waterlogged
            // blocks do.
            pLevel.scheduleTick(pCurrentPos, Fluids.WATER, Fluids.WATER.getTickDelay(pLevel));
        }

        if (!pState.canSurvive(pLevel, pCurrentPos)) {
            Direction verticalDir = pState.getValue(VERTICAL_DIRECTION);

            // Hanging pieces fall a tick later through tick, so the whole hanging chain below is
            // handled together rather than one neighbor update at a time.
            if (verticalDir == Direction.DOWN) {
                // for falling pointed dripstone we use schedule ticks
                pLevel.scheduleTick(pCurrentPos, this, 1);
            } else if (pLevel instanceof Level level && !level.isClientSide) {
                // for dripstones up
                level.destroyBlock(pCurrentPos, true);
                // Removing the broken piece does not by itself reach pieces higher up, so the
                // chain above is broken explicitly with drops.
                destroyChainUp(level, pCurrentPos.above());
            }

        } else if (
                pDirection == pState.getValue(VERTICAL_DIRECTION) ||
                        pDirection == pState.getValue(VERTICAL_DIRECTION).getOpposite()
        ) {
            if (pLevel instanceof Level realLevel) {
                return pState.setValue(THICKNESS, calculateThickness(realLevel, pCurrentPos, pState.getValue(VERTICAL_DIRECTION)));
            }
        }

        // The unsupported and side-neighbor cases reach here and keep the state passed in.
        return super.updateShape(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos);
    }

    /**
     * Runs only for a stalactite that lost its support. Every connected downward piece from here
     * becomes a falling entity, starting at this position. The walk stops at the first block of
     * another kind or upward piece, so a stalagmite merged below stays.
     */
    @Override
    protected void tick(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        if (
                !pState.canSurvive(pLevel, pPos) &&
                        pState.getValue(VERTICAL_DIRECTION) == Direction.DOWN
        ) {
            // A mutable position lets the loop walk down the column without allocating a new
            // position per piece.
            BlockPos.MutableBlockPos currentPos = pPos.mutable();

            while (pLevel.getBlockState(currentPos).getBlock() == this
                    && pLevel.getBlockState(currentPos).getValue(VERTICAL_DIRECTION) == Direction.DOWN) {
                BlockState currentState = pLevel.getBlockState(currentPos);
                // Spawning the falling entity replaces the piece in the world, which is why the
                // loop reads the state fresh before each spawn.
                FallingBlockEntity entity = FallingBlockEntity.fall(pLevel, currentPos, currentState);
                this.falling(entity);
                currentPos.move(Direction.DOWN);
            }
        }
    }

    /**
     * Recursion climbs one block per call and stops at the first block that is not an upright
     * piece of this block, so the depth equals the column height above the broken piece.
     */
    private void destroyChainUp(Level level, BlockPos targetPos) {
        BlockState state = level.getBlockState(targetPos);

        if (
                state.getBlock() == this &&
                state.getValue(VERTICAL_DIRECTION) == Direction.UP
        ) {
            level.destroyBlock(targetPos, true);
            destroyChainUp(level, targetPos.above());
        }
    }

    protected void falling(FallingBlockEntity pFallingBlock) {
        // Each falling piece deals 2 damage per block fallen, capped at 40, and drops as an item
        // if it cannot settle as a block.
        pFallingBlock.setHurtsEntities(2.0f, 40);
        pFallingBlock.dropItem = true;
    }

    // damage source used when the falling block lands on an entity
    public DamageSource getFallDamageSource(Entity pEntity) {
        return pEntity.damageSources().fallingStalactite(pEntity);
    }

    // ================ INTERACTION ================
    @Override
    protected ItemInteractionResult useItemOn(ItemStack pStack, BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHitResult) {

        // Only this block's own item grows the column, and only when the clicked face points in
        // the column's direction, so clicking the tip of a stalagmite from above adds a new tip
        // above it.
        if (pStack.getItem() == this.asItem()) {
            Direction direction = pState.getValue(VERTICAL_DIRECTION);

            if (pHitResult.getDirection() == direction) {
                BlockPos targetPos = pPos.relative(direction);

                // Growth needs air in the target cell, so a column cannot be extended into water
                // or into another block this way.
                if (pLevel.getBlockState(targetPos).isAir()) {
                    if (!pLevel.isClientSide) {
                        // The server changes the world and takes one item from a player who is not
                        // in creative mode; the client only plays the placing sound.
                        this.grow(pLevel, targetPos, direction);
                        if (!pPlayer.isCreative()) {
                            pStack.shrink(1);
                        }
                    } else {
                        SoundType soundtype = pState.getSoundType();
                        // Volume and pitch follow the vanilla placement sound formula: with a
                        // sound type of volume 1.0 and pitch 1.0 this plays at volume 1.0 and
                        // pitch 0.8.
                        pLevel.playSound(pPlayer, targetPos, soundtype.getPlaceSound(), SoundSource.BLOCKS, (soundtype.getVolume() + 1.0F) / 2.0F, soundtype.getPitch() * 0.8F);
                    }

                    // Success on the client and consume on the server, so the hand swings once and
                    // other handlers do not run.
                    return ItemInteractionResult.sidedSuccess(pLevel.isClientSide);
                }
            }
        }

        return super.useItemOn(pStack, pState, pLevel, pPos, pPlayer, pHand, pHitResult);
    }

    private void grow(Level level, BlockPos targetPos, Direction direction) {
        // Reconstruir el bloque desde cero con estado limpio
        BlockState newTipState = this.defaultBlockState()
                .setValue(VERTICAL_DIRECTION, direction)
                .setValue(THICKNESS, DripstoneThickness.TIP);

        // The new tip starts as a dry TIP regardless of the cell's fluid, since only air passes
        // the callers' checks.
        level.setBlockAndUpdate(targetPos, newTipState);
        // The older pieces behind the new tip still have stale stages, so they are recalculated in
        // turn.
        this.updateLine(level, targetPos, direction);
    }

    private void updateLine(Level level, BlockPos pos, Direction direction) {
        BlockPos.MutableBlockPos currentPos = pos.mutable();

        // The walk moves from the tip back toward the base and stops at the first block of another
        // kind, such as the ceiling or floor that holds the column.
        while (level.getBlockState(currentPos).getBlock() == this) {
            BlockState currentState = level.getBlockState(currentPos);
            DripstoneThickness correctThickness = this.calculateThickness(
                    level,
                    currentPos,
                    currentState.getValue(VERTICAL_DIRECTION)
            );

            // Each piece is written before the next one is read, so calculateThickness for the
            // next piece sees the stage just stored here; walking the other way would leave stages
            // one step behind.
            level.setBlockAndUpdate(currentPos, currentState.setValue(THICKNESS, correctThickness));
            currentPos.move(direction.getOpposite());
        }
    }

    /**
     * The tip-side neighbor decides most cases. For example, a hanging column of four pieces comes
     * out, from the bottom up, as TIP, then FRUSTUM (tip side is a TIP), then MIDDLE (piece on
     * both sides), then BASE (ceiling above). A two-piece column is TIP and FRUSTUM, with no BASE.
     */
    private DripstoneThickness calculateThickness(Level level, BlockPos pos, Direction direction) {
        BlockState stateTowardsTip = level.getBlockState(pos.relative(direction));
        BlockState stateTowardsBase = level.getBlockState(pos.relative(direction.getOpposite()));

        // A piece of this block on the tip side pointing the other way means two tips meet, as
        // when a stalactite reaches a stalagmite.
        if (
                stateTowardsTip.getBlock() == this &&
                stateTowardsTip.getValue(VERTICAL_DIRECTION) != direction
        ) {
            return DripstoneThickness.TIP_MERGE;
        } else if (
                stateTowardsTip.getBlock() != this
        ) {
            return DripstoneThickness.TIP;
        } else if (
                stateTowardsTip.getBlock() == this &&
                (
                        stateTowardsTip.getValue(THICKNESS) == DripstoneThickness.TIP ||
                        stateTowardsTip.getValue(THICKNESS) == DripstoneThickness.TIP_MERGE
                )
        ) {
            return DripstoneThickness.FRUSTUM;
        } else if (stateTowardsBase.getBlock() != this) {
            return DripstoneThickness.BASE;
        } else {
            return DripstoneThickness.MIDDLE;
        }
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {

        // All three properties must be registered here, or the setValue calls in the constructor
        // and elsewhere would fail.
        pBuilder.add(VERTICAL_DIRECTION, THICKNESS, WATERLOGGED);
    }

    @Override
    public FluidState getFluidState(BlockState pState) {
        // A waterlogged piece reports a still water source so that it renders and behaves as water
        // in its cell.
        return pState.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(pState);
    }

    @Override
    public void animateTick(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {

        // Only hanging tips drip, on about 15 percent of display ticks.
        if (
                pState.getValue(VERTICAL_DIRECTION) == Direction.DOWN &&
                pState.getValue(THICKNESS) == DripstoneThickness.TIP &&
                pRandom.nextFloat() < 0.15f
        ) {
            Vec3 offset = pState.getOffset(pLevel, pPos);
            double x = pPos.getX() + 0.5 + offset.x;
            // Particles start 0.2 above the bottom of the tip cell, near the point of the
            // stalactite.
            double y = pPos.getY() + 0.2;
            double z = pPos.getZ() + 0.5 + offset.z;

            // Looks two blocks above the tip; lava there gives lava drips, and anything else gives
            // water drips.
            BlockState fluidSourceState = pLevel.getBlockState(pPos.above(2));

            if (
                    fluidSourceState.getFluidState().is(Fluids.LAVA) ||
                    fluidSourceState.is(Blocks.LAVA)
            ) {
                pLevel.addParticle(ParticleTypes.DRIPPING_DRIPSTONE_LAVA, x, y, z, 0.0, 0.0, 0.0);
            } else {
                pLevel.addParticle(ParticleTypes.DRIPPING_DRIPSTONE_WATER, x, y, z, 0.0, 0.0, 0.0);
            }
        }
    }

    /**
     * Walks toward the base over pieces of this block for at most 15 steps, then steps back one
     * toward the tip, returning the last piece found in a column of up to 15 pieces.
     */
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
    protected void randomTick(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        // Only hanging tips react to random ticks; the work is done once per column at its lowest
        // piece.
        if (
                pState.getValue(VERTICAL_DIRECTION) == Direction.DOWN &&
                pState.getValue(THICKNESS) == DripstoneThickness.TIP
        ) {
            // The fluid that feeds growth and cauldrons is read from the cell directly above the
            // column's support block.
            BlockPos supportBlockPos = this.findSupportBlockPos(pLevel, pPos);

            if (supportBlockPos != null) {
                BlockState supportState = pLevel.getBlockState(supportBlockPos);
                BlockState fluidSourceState = pLevel.getBlockState(supportBlockPos.above());

                // Both the fluid state and the block itself are tested, so a waterlogged block
                // above counts as water as well as a water source.
                boolean hasWaterAbove = fluidSourceState.getFluidState().is(Fluids.WATER) || fluidSourceState.is(Blocks.WATER);
                boolean hasLavaAbove = fluidSourceState.getFluidState().is(Fluids.LAVA) || fluidSourceState.is(Blocks.LAVA);

                // dripstone growth
                if (
                        hasWaterAbove &&
                        supportState.is(ModBlocks.ABYSSAL_DRIPSTONE_BLOCK.get()) &&
                        pRandom.nextFloat() < 0.0113725f
                ) {
                    BlockPos targetPos = pPos.relative(Direction.DOWN);
                    if (pLevel.getBlockState(targetPos).isAir()) {
                        this.grow(pLevel, targetPos, Direction.DOWN);
                    }
                }

                // fill cauldrons
                BlockPos cauldronPos = this.findCauldronBelow(pLevel, pPos);
                if (cauldronPos != null) {
                    BlockState cauldronState = pLevel.getBlockState(cauldronPos);

                    if (cauldronState.is(Blocks.CAULDRON)) {
                        // Lava is tested first; each fluid gets its own 5 percent roll, and a
                        // water fill starts at level 1.
                        if (hasLavaAbove && pRandom.nextFloat() < 0.05f) {
                            pLevel.setBlockAndUpdate(cauldronPos, Blocks.LAVA_CAULDRON.defaultBlockState());
                        } else if (hasWaterAbove && pRandom.nextFloat() < 0.05f) {
                            pLevel.setBlockAndUpdate(cauldronPos, Blocks.WATER_CAULDRON.defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, 1));
                        }
                    } else if (cauldronState.is(Blocks.WATER_CAULDRON) && hasWaterAbove && pRandom.nextFloat() < 0.05f) {
                        int currentLevel = cauldronState.getValue(LayeredCauldronBlock.LEVEL);
                        // A water cauldron at level 3 is full and is left unchanged.
                        if (currentLevel < 3) {
                            pLevel.setBlockAndUpdate(cauldronPos, cauldronState.setValue(LayeredCauldronBlock.LEVEL, currentLevel + 1));
                        }
                    }
                }
            }
        }
    }

    @Nullable
    private BlockPos findSupportBlockPos(Level level, BlockPos pos) {
        // Climbs over pieces of this block for at most 15 steps and returns the first cell
        // reached, which is the support when the column is 15 pieces or shorter.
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
        BlockPos.MutableBlockPos currentPos = pos.mutable();

        // Checks up to 10 cells below the tip, passing through air and pieces of this block.
        for (int i = 0; i < 10; i++) {
            currentPos.move(Direction.DOWN);
            BlockState state = level.getBlockState(currentPos);

            if (state.is(Blocks.CAULDRON) || state.is(Blocks.WATER_CAULDRON)) {
                return currentPos.immutable();
            }

            // Any other solid or fluid block blocks the drip, so the search ends with no cauldron.
            if (!state.isAir() && state.getBlock() != this) {
                break;
            }
        }

        return null;
    }


    @Override
    public void fallOn(Level pLevel, BlockState pState, BlockPos pPos, Entity pEntity, float pFallDistance) {
        // Landing on an upright tip or merged tip hurts more: a 3-block fall is counted as 5
        // blocks with a damage multiplier of 2 and the stalagmite damage source.
        if (
                pState.getValue(VERTICAL_DIRECTION) == Direction.UP &&
                (
                        pState.getValue(THICKNESS) == DripstoneThickness.TIP ||
                        pState.getValue(THICKNESS) == DripstoneThickness.TIP_MERGE
                )
        ) {
            pEntity.causeFallDamage(pFallDistance + 2.0f, 2.0f, pEntity.damageSources().stalagmite());
        } else {
            // Falls on any other stage, and on hanging pieces, use the default fall handling.
            super.fallOn(pLevel, pState, pPos, pEntity, pFallDistance);
        }
    }
}

// Stand-in for Minecraft's BlockHitResult: the block and face that were hit.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final Direction direction;
    private final BlockPos blockPos;
    private final boolean inside;

    public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
        super(location);
        this.direction = direction;
        this.blockPos = blockPos;
        this.inside = inside;
    }

    /** A ray that hit no block: where it ended. */
    public static BlockHitResult miss(Vec3 location, Direction direction, BlockPos blockPos) {
        // An anonymous subclass reports MISS here, whereas Minecraft keeps a miss flag, so getType
        // matches but getClass differs.
        return new BlockHitResult(location, direction, blockPos, false) {
            @Override
            public Type getType() {
                return Type.MISS;
            }
        };
    }

    public BlockPos getBlockPos() {
        return blockPos;
    }

    public Direction getDirection() {
        return direction;
    }

    public boolean isInside() {
        return inside;
    }

    @Override
    public Type getType() {
        return Type.BLOCK;
    }
}

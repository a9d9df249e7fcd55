// Stand-in for Minecraft's BlockGetter: reads block states and the fluids they hold.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public interface BlockGetter {
    BlockState getBlockState(BlockPos pos);

    default FluidState getFluidState(BlockPos pos) {
        return getBlockState(pos).getFluidState();
    }

    /**
     * Follows the ray in steps of 1/16 block and returns the first block whose shape (as the context picks it) holds
     * a step, hit on the face the ray meets first; a miss at the ray's end when none does.
     */
    default BlockHitResult clip(ClipContext context) {
        Vec3 delta = context.getTo().subtract(context.getFrom());
        Direction face = Direction.UP;
        for (Direction direction : Direction.values()) {
            if (-delta.x * direction.getStepX() - delta.y * direction.getStepY() - delta.z * direction.getStepZ()
                    > -delta.x * face.getStepX() - delta.y * face.getStepY() - delta.z * face.getStepZ()) {
                face = direction;
            }
        }
        int steps = Math.max(1, (int) Math.ceil(delta.length() * 16.0));
        for (int i = 0; i <= steps; i++) {
            Vec3 point = context.getFrom().add(delta.scale(i / (double) steps));
            BlockPos pos = BlockPos.containing(point.x, point.y, point.z);
            for (AABB box : context.getBlockShape(getBlockState(pos), this, pos).toAabbs()) {
                if (box.move(pos.getX(), pos.getY(), pos.getZ()).contains(point)) {
                    return new BlockHitResult(point, face, pos, i == 0);
                }
            }
        }
        return BlockHitResult.miss(context.getTo(), face, BlockPos.containing(context.getTo().x, context.getTo().y, context.getTo().z));
    }
}

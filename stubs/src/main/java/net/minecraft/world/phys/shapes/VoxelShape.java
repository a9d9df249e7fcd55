// Stand-in for Minecraft's VoxelShape: a union of boxes inside the unit cube.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

public final class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public boolean isEmpty() {
        return boxes.isEmpty();
    }

    public List<AABB> toAabbs() {
        return boxes;
    }

    /** Whether one box of the shape covers the whole face of the unit cube on that side. */
    public boolean coversFace(Direction face) {
        for (AABB box : boxes) {
            boolean touches = switch (face) {
                case DOWN -> box.minY <= 0;
                case UP -> box.maxY >= 1;
                case NORTH -> box.minZ <= 0;
                case SOUTH -> box.maxZ >= 1;
                case WEST -> box.minX <= 0;
                case EAST -> box.maxX >= 1;
            };
            boolean spansX = box.minX <= 0 && box.maxX >= 1;
            boolean spansY = box.minY <= 0 && box.maxY >= 1;
            boolean spansZ = box.minZ <= 0 && box.maxZ >= 1;
            boolean spans = switch (face.getAxis()) {
                case X -> spansY && spansZ;
                case Y -> spansX && spansZ;
                case Z -> spansX && spansY;
            };
            if (touches && spans) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "VoxelShape" + boxes;
    }
}

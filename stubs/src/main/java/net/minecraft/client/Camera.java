// Stand-in for Minecraft's Camera: the entity the client views the world from.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;

public class Camera {
    private Entity entity;

    /** Places the camera on an entity, as the renderer does each frame. */
    public void setup(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }
}

// Stand-in for Minecraft's EntityRenderer: what draws one entity type. It holds its context and shadow radius;
// nothing is drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRendererProvider.Context context;
    protected float shadowRadius;

    protected EntityRenderer(EntityRendererProvider.Context context) {
        this.context = context;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    /** One frame of the entity: the stand-in draws nothing. */
    public void render(T entity, float entityYaw, float partialTick) {
    }
}

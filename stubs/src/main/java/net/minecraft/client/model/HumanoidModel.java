// Stand-in for Minecraft's HumanoidModel: a model type that renders nothing.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
}

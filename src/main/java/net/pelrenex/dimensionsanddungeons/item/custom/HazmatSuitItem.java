/*
 * An armor piece animated through GeckoLib that renders with HazmatSuitRenderer instead of the
 * vanilla armor model. createGeoRenderer gives GeckoLib a provider that builds the renderer on the
 * first request and returns that same object afterwards. registerControllers attaches one
 * controller that loops the idle animation. The instance cache, created with the item, holds the
 * animation state that GeckoLib keys by this item.
 */
package net.pelrenex.dimensionsanddungeons.item.custom;

import java.util.function.Consumer;

import net.pelrenex.dimensionsanddungeons.item.client.HazmatSuitRenderer;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class HazmatSuitItem extends ArmorItem implements GeoItem {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public HazmatSuitItem(Holder<ArmorMaterial> material, Type type, Properties properties) {
        super(material, type, properties);
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        consumer.accept(new GeoRenderProvider() {
            private HazmatSuitRenderer renderer;

            @Override
            public <T extends LivingEntity> HumanoidModel<T> getGeoArmorRenderer(
                    T livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<T> original) {
                // Built lazily on the first render rather than at registration, so the renderer is
                // only constructed on the client when the armor is actually drawn. The original
                // model argument is ignored.
                if (this.renderer == null) {
                    this.renderer = new HazmatSuitRenderer();
                }
                return this.renderer;
            }
        });
    }
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The 2 is the transition length in ticks when the controller switches between animations.
        controllers.add(new AnimationController<>(this, "armor_controller", 2, state -> {
            // Reproduce en bucle la animación "idle"
            return state.setAndContinue(RawAnimation.begin().thenLoop("idle"));
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}

// Stand-in for GeckoLib's GeoArmorRenderer: the humanoid armour model of a GeckoLib item. It holds its model and the
// wearer, stack and slot it was last prepared for, and draws nothing; its render step runs the model's animations
// for the worn stack.
package software.bernie.geckolib.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

@SuppressWarnings("rawtypes")
public class GeoArmorRenderer<T extends Item & GeoItem> extends HumanoidModel {
    protected final GeoModel<T> model;
    protected Entity currentEntity;
    protected ItemStack currentStack;
    protected EquipmentSlot currentSlot;

    public GeoArmorRenderer(GeoModel<T> model) {
        this.model = model;
    }

    public GeoModel<T> getGeoModel() {
        return model;
    }

    /** Readies the renderer for one wearer's piece before the game draws it. */
    public void prepForRender(Entity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> baseModel) {
        this.currentEntity = entity;
        this.currentStack = stack;
        this.currentSlot = slot;
    }

    public Entity getCurrentEntity() {
        return currentEntity;
    }

    public ItemStack getCurrentStack() {
        return currentStack;
    }

    public EquipmentSlot getCurrentSlot() {
        return currentSlot;
    }

    /** One frame of the piece in this slot of the wearer. */
    @SuppressWarnings("unchecked")
    public void render(Entity wearer, ItemStack stack, EquipmentSlot slot, float partialTick) {
        T animatable = (T) stack.getItem();
        model.handleAnimations(animatable, GeoItem.getId(stack), new AnimationState<>(animatable, 0.0F, 0.0F, partialTick, false));
    }
}

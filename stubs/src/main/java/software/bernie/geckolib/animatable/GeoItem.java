// Stand-in for GeckoLib's GeoItem: an item animated by GeckoLib, with its render provider. Each stack is its own
// animation instance.
package software.bernie.geckolib.animatable;

import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;

public interface GeoItem extends GeoAnimatable {
    /** The animation instance id of a stack. */
    static long getId(ItemStack stack) {
        return System.identityHashCode(stack);
    }

    /** Hands the item's render provider to the host. */
    default void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
    }
}

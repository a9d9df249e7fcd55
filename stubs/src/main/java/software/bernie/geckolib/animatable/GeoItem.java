// Stand-in for GeckoLib's GeoItem: an item animated by GeckoLib, with its render provider.
package software.bernie.geckolib.animatable;

import java.util.function.Consumer;

import software.bernie.geckolib.animatable.client.GeoRenderProvider;

public interface GeoItem extends GeoAnimatable {
    /** Hands the item's render provider to the host. */
    default void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
    }
}

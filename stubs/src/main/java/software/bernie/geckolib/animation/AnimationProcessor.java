// Stand-in for GeckoLib's AnimationProcessor: the bones of a model by name. No geometry is loaded, so a model has the
// bones the host registers for it and no others.
package software.bernie.geckolib.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.GeoBone;

public class AnimationProcessor<T extends GeoAnimatable> {
    private final Map<String, GeoBone> bones = new HashMap<>();

    public void registerBone(GeoBone bone) {
        bones.put(bone.getName(), bone);
    }

    /** The bone of that name, or null when the model has none. */
    public GeoBone getBone(String boneName) {
        return bones.get(boneName);
    }
}

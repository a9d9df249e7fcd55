// Stand-in for GeckoLib's EntityModelData: the head look angles and flags of an entity in a render step.
package software.bernie.geckolib.model.data;

public record EntityModelData(boolean isSitting, boolean isChild, float netHeadYaw, float headPitch) {
}

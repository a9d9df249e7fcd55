package net.pelrenex.dimensionsanddungeons.entity.group;

/**
 * Marks the woodsper family (woodsper, baby woodsper, woodling and the woodsper cobweb). Members
 * never target or damage one another (ModEvents).
 */
public interface WoodsperGroup {
}

// Stand-in for NeoForge's ItemAbilities: the item abilities the mod names, and those an axe has.
package net.neoforged.neoforge.common;

import java.util.Set;

public final class ItemAbilities {
    /** Stripping a log or wood with an axe. */
    public static final ItemAbility AXE_STRIP = ItemAbility.get("axe_strip");
    public static final Set<ItemAbility> DEFAULT_AXE_ACTIONS = Set.of(AXE_STRIP);

    private ItemAbilities() {
    }
}

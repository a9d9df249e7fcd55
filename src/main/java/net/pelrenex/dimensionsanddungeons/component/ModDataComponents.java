package net.pelrenex.dimensionsanddungeons.component;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModDataComponents {
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENT_TYPES =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "dimensionsanddungeons");

    /**
     * The player's radiation level, copied onto a geiger counter stack by the server. It is saved
     * with the stack and synced, because the client reads it for the counter's model.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> GEIGER_RADS = DATA_COMPONENT_TYPES.register(
            "geiger_rads", () -> DataComponentType.<Integer>builder().persistent(Codec.INT).networkSynchronized(ByteBufCodecs.VAR_INT).build());

    public static void register(IEventBus eventBus) {
        DATA_COMPONENT_TYPES.register(eventBus);
    }
}

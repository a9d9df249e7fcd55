// Stand-in for FML's FMLClientSetupEvent: posted on the mod bus on the client after common setup.
package net.neoforged.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}

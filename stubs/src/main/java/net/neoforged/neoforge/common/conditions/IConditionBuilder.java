// Stand-in for NeoForge's IConditionBuilder: the condition helpers a data provider may mix in (the mod calls none).
package net.neoforged.neoforge.common.conditions;

public interface IConditionBuilder {
}

// Stand-in for Minecraft's StatePropertiesPredicate: block state property values a test requires, in their saved form.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.state.properties.Property;

/**
 * Holds only saved JSON; Minecraft's also tests block and fluid states against these values.
 */
public record StatePropertiesPredicate(JsonObject json) {
    public static class Builder {
        private final JsonObject json = new JsonObject();

        public static Builder properties() {
            return new Builder();
        }

        public Builder hasProperty(Property<Integer> property, int value) {
            return hasProperty(property, Integer.toString(value));
        }

        public Builder hasProperty(Property<?> property, String value) {
            json.addProperty(property.getName(), value);
            return this;
        }

        public StatePropertiesPredicate build() {
            return new StatePropertiesPredicate(json.deepCopy());
        }
    }
}

// Stand-in for Minecraft's PotionBrewing: the potion mixes a brewing stand knows (potion + ingredient -> potion).
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class PotionBrewing {
    private final List<Mix> mixes;

    private PotionBrewing(List<Mix> mixes) {
        this.mixes = List.copyOf(mixes);
    }

    /** The potion brewed from the potion and the ingredient; the potion itself when no mix takes them. */
    public Holder<Potion> mix(ItemStack ingredient, Holder<Potion> potion) {
        return mixes.stream().filter(mix -> mix.from().equals(potion) && ingredient.is(mix.ingredient())).map(Mix::to).findFirst().orElse(potion);
    }

    public record Mix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {
    }

    public static class Builder {
        private final List<Mix> mixes = new ArrayList<>();

        public void addMix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {
            mixes.add(new Mix(from, ingredient, to));
        }

        public PotionBrewing build() {
            return new PotionBrewing(mixes);
        }
    }
}

/*
 * Defines a client-side texture-sheet particle and its provider. The provider keeps the sprite set
 * given at registration and passes it to each new particle. The particle picks its sprite from its
 * age when it is built and again after every tick.
 */
package net.pelrenex.dimensionsanddungeons.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * A radon puff that steps through its sprite set (radon_gas_0 to radon_gas_11) as it ages.
 */
public class RadonGasParticle extends TextureSheetParticle {
    private final SpriteSet sprites;

    protected RadonGasParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
        this.sprites = sprites;
        // The sprite is also set here, so the first frame has one before any tick runs.
        this.setSpriteFromAge(sprites);
    }

    @Override
    public void tick() {
        // super.tick advances the age, so the sprite chosen next matches the updated age.
        super.tick();
        this.setSpriteFromAge(this.sprites);
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new RadonGasParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, this.sprites);
        }
    }
}

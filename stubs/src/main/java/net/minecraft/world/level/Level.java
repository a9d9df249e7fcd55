// Stand-in for Minecraft's Level: dimension, side, game time, random, block states with their neighbours' shape
// updates, biomes, a plain brightness, entities, scheduled ticks, and the sounds and particles it was asked to play.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
    public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_end"));

    private final ResourceKey<Level> dimension;
    public final boolean isClientSide;
    public final RandomSource random;
    private long gameTime;
    private int minBuildHeight = -64;
    private int height = 384;
    private Difficulty difficulty = Difficulty.NORMAL;
    private final GameRules gameRules = new GameRules();
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, Holder<Biome>> biomes = new HashMap<>();
    private final Holder<Biome> noBiome = Holder.direct(new Biome());
    /** The biome of every position that has none of its own (the dimension's biome source). */
    private Function<BlockPos, Holder<Biome>> biomeSource = pos -> noBiome;
    /** Block and fluid ticks waiting for their game time, in the order they were scheduled. */
    protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    /** Every sound this level was asked to play, in order. */
    public final List<PlayedSound> playedSounds = new ArrayList<>();
    /** Every particle this level was asked to show, in order. */
    public final List<AddedParticle> addedParticles = new ArrayList<>();

    protected Level(ResourceKey<Level> dimension, boolean isClientSide, long seed) {
        this.dimension = dimension;
        this.isClientSide = isClientSide;
        this.random = RandomSource.create(seed);
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    @Override
    public boolean isClientSide() {
        return isClientSide;
    }

    @Override
    public RandomSource getRandom() {
        return random;
    }

    public long getGameTime() {
        return gameTime;
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    public int getMinBuildHeight() {
        return minBuildHeight;
    }

    public int getMaxBuildHeight() {
        return minBuildHeight + height;
    }

    /** The build limits of this level's dimension type. */
    public void setBuildHeight(int minBuildHeight, int height) {
        this.minBuildHeight = minBuildHeight;
        this.height = height;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
        return new DifficultyInstance(difficulty);
    }

    public GameRules getGameRules() {
        return gameRules;
    }

    /** The registries this level sees: the static ones (a server level sees its server's, with what its data loaded). */
    public RegistryAccess registryAccess() {
        return new RegistryAccess.ImmutableRegistryAccess(BuiltInRegistries.REGISTRY);
    }

    public boolean isEmptyBlock(BlockPos pos) {
        return getBlockState(pos).isAir();
    }

    /** The holders of a static registry; a registry the stand-in does not hold is missing, as an unloaded one is. */
    @SuppressWarnings("unchecked")
    public <T> HolderLookup<T> holderLookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
        Registry<T> registry = (Registry<T>) BuiltInRegistries.REGISTRY.get(registryKey);
        if (registry == null) {
            throw new IllegalStateException("Missing registry: " + registryKey);
        }
        return key -> registry.getHolder(key);
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /**
     * Sets the state at a position, and on the server lets the new state react to its placement; then, unless flags
     * holds 16 (the shape is known), each of the six neighbours updates its shape against the new state, and one
     * whose shape update gives another state is set to it (or broken, with drops, when that is air). False when the
     * position already held that state.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState previous = getBlockState(pos);
        if (previous == state) {
            return false;
        }
        if (state.isAir()) {
            blocks.remove(pos.immutable());
        } else {
            blocks.put(pos.immutable(), state);
        }
        if (!isClientSide) {
            state.onPlace(this, pos.immutable(), previous, false);
        }
        if ((flags & 16) == 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighborPos = pos.relative(direction);
                BlockState neighbor = getBlockState(neighborPos);
                BlockState updated = neighbor.updateShape(direction.getOpposite(), state, this, neighborPos, pos.immutable());
                if (updated != neighbor) {
                    if (updated.isAir()) {
                        destroyBlock(neighborPos, true);
                    } else {
                        setBlock(neighborPos, updated, flags);
                    }
                }
            }
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        return setBlock(pos, getFluidState(pos).createLegacyBlock(), 3);
    }

    /** Breaks the block, leaving its fluid behind; with drop set, a server level spawns what the block drops. */
    public boolean destroyBlock(BlockPos pos, boolean drop) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) {
            return false;
        }
        if (drop && this instanceof ServerLevel) {
            Block.dropResources(state, this, pos);
        }
        return setBlock(pos, state.getFluidState().createLegacyBlock(), 3);
    }

    public Holder<Biome> getBiome(BlockPos pos) {
        Holder<Biome> own = biomes.get(pos);
        return own != null ? own : biomeSource.apply(pos);
    }

    public void setBiome(BlockPos pos, Holder<Biome> biome) {
        biomes.put(pos.immutable(), biome);
    }

    /** The biome of every position that has none of its own. */
    public void setDefaultBiome(Holder<Biome> biome) {
        this.biomeSource = pos -> biome;
    }

    /** The biome of each position that has none of its own, as the dimension's biome source gives it. */
    public void setBiomeSource(Function<BlockPos, Holder<Biome>> biomeSource) {
        this.biomeSource = biomeSource;
    }

    /**
     * A plain light level, with no light engine: the sky's 15 less skyDarken where nothing but air lies above the
     * position, or the light of the brightest block less one per block of distance (no block shades another),
     * whichever is higher.
     */
    public int getRawBrightness(BlockPos pos, int skyDarken) {
        boolean seesSky = blocks.keySet().stream().noneMatch(p -> p.getX() == pos.getX() && p.getZ() == pos.getZ() && p.getY() > pos.getY());
        int light = seesSky ? 15 - skyDarken : 0;
        for (Map.Entry<BlockPos, BlockState> entry : blocks.entrySet()) {
            BlockPos p = entry.getKey();
            int distance = Math.abs(p.getX() - pos.getX()) + Math.abs(p.getY() - pos.getY()) + Math.abs(p.getZ() - pos.getZ());
            light = Math.max(light, entry.getValue().getLightEmission() - distance);
        }
        return Math.max(0, light);
    }

    @Override
    public void scheduleTick(BlockPos pos, Block block, int delay) {
        scheduledTicks.add(new ScheduledTick(pos.immutable(), block, gameTime + delay));
    }

    @Override
    public void scheduleTick(BlockPos pos, Fluid fluid, int delay) {
        scheduledTicks.add(new ScheduledTick(pos.immutable(), fluid, gameTime + delay));
    }

    public List<ScheduledTick> getScheduledTicks() {
        return List.copyOf(scheduledTicks);
    }

    public boolean addFreshEntity(Entity entity) {
        entity.setLevel(this);
        entities.add(entity);
        return true;
    }

    public List<Entity> getAllEntities() {
        entities.removeIf(Entity::isRemoved);
        return List.copyOf(entities);
    }

    /** The living (not removed) entities of a class whose boxes meet the area. */
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) {
        return getEntitiesOfClass(type, area, entity -> true);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
        return getAllEntities().stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.getBoundingBox().intersects(area) && filter.test(entity)).toList();
    }

    /** Sends an entity event to the clients tracking the entity; the stand-in has no clients, so none runs. */
    public void broadcastEntityEvent(Entity entity, byte state) {
    }

    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(new PlayedSound(except, x, y, z, sound, source, volume, pitch));
    }

    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
    }

    public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        addedParticles.add(new AddedParticle(particle, x, y, z, xSpeed, ySpeed, zSpeed));
    }

    public record PlayedSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public record AddedParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    /** A block or fluid tick due at a game time; type is the Block or Fluid that asked for it. */
    public record ScheduledTick(BlockPos pos, Object type, long dueTime) {
    }
}

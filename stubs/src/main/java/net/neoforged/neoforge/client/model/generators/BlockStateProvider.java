// Stand-in for NeoForge's BlockStateProvider: block state files (assets/<ns>/blockstates) with the block and item
// models they use, and the common block shapes built from vanilla model templates.
package net.neoforged.neoforge.client.model.generators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    private static final List<String> HORIZONTALS = List.of("north", "east", "south", "west");

    private final Map<Block, Object> registeredBlocks = new LinkedHashMap<>();
    private final PackOutput.PathProvider blockstatesPath;
    private final String modid;
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.modid = modid;
        this.blockstatesPath = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        this.blockModels = new BlockModelProvider(output, modid, existingFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
        this.itemModels = new ItemModelProvider(output, modid, existingFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        registeredBlocks.clear();
        blockModels.clear();
        itemModels.clear();
        registerStatesAndModels();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        registeredBlocks.forEach((block, state) -> writes.add(DataProvider.saveStable(output,
                state instanceof VariantBlockStateBuilder variants ? variants.toJson() : (JsonObject) state, blockstatesPath.json(key(block)))));
        writes.add(blockModels.generateAll(output));
        writes.add(itemModels.generateAll(output));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Block States: " + modid;
    }

    public BlockModelProvider models() {
        return blockModels;
    }

    public ItemModelProvider itemModels() {
        return itemModels;
    }

    public ResourceLocation modLoc(String name) {
        return ResourceLocation.fromNamespaceAndPath(modid, name);
    }

    public ResourceLocation mcLoc(String name) {
        return ResourceLocation.withDefaultNamespace(name);
    }

    private static ResourceLocation key(Block block) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        if (id == null) {
            throw new IllegalArgumentException("Unregistered block " + block);
        }
        return id;
    }

    private static String name(Block block) {
        return key(block).getPath();
    }

    /** block/<id> in the block's namespace. */
    public ResourceLocation blockTexture(Block block) {
        ResourceLocation id = key(block);
        return ResourceLocation.fromNamespaceAndPath(id.getNamespace(), ModelProvider.BLOCK_FOLDER + "/" + id.getPath());
    }

    public ModelFile cubeAll(Block block) {
        return models().cubeAll(name(block), blockTexture(block));
    }

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        Object state = registeredBlocks.computeIfAbsent(block, VariantBlockStateBuilder::new);
        // A block that already has a multipart state throws IllegalArgumentException here;
        // NeoForge's check throws IllegalStateException instead.
        if (!(state instanceof VariantBlockStateBuilder variants)) {
            throw new IllegalArgumentException("Block " + key(block) + " already has a multipart block state");
        }
        return variants;
    }

    public void simpleBlock(Block block) {
        simpleBlock(block, cubeAll(block));
    }

    public void simpleBlock(Block block, ModelFile model) {
        simpleBlock(block, new ConfiguredModel(model));
    }

    public void simpleBlock(Block block, ConfiguredModel... models) {
        getVariantBuilder(block).partialState().setModels(models);
    }

    public void simpleBlockItem(Block block, ModelFile model) {
        itemModels().getBuilder(name(block)).parent(model);
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        simpleBlockItem(block, model);
    }

    /** A column with block/<id> on the sides and block/<id>_top on the ends, lying along its axis. */
    public void logBlock(RotatedPillarBlock block) {
        ResourceLocation side = blockTexture(block);
        ResourceLocation end = side.withSuffix("_top");
        ModelFile vertical = models().template(name(block), "block/cube_column", "side", side, "end", end);
        ModelFile horizontal = models().template(name(block) + "_horizontal", "block/cube_column_horizontal", "side", side, "end", end);
        variants(block, values -> switch (values.get("axis")) {
            case "x" -> new ConfiguredModel(horizontal, 90, 90, false);
            case "z" -> new ConfiguredModel(horizontal, 90, 0, false);
            default -> new ConfiguredModel(vertical);
        });
    }

    public void stairsBlock(StairBlock block, ResourceLocation texture) {
        stairsBlock(block, texture, texture, texture);
    }

    /** Straight, inner and outer stairs, turned to the facing (the models face east) and flipped for the top half. */
    public void stairsBlock(StairBlock block, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        Object[] textures = {"side", side, "bottom", bottom, "top", top};
        ModelFile straight = models().template(name(block), "block/stairs", textures);
        ModelFile inner = models().template(name(block) + "_inner", "block/inner_stairs", textures);
        ModelFile outer = models().template(name(block) + "_outer", "block/outer_stairs", textures);
        variants(block, values -> {
            String shape = values.get("shape");
            boolean topHalf = "top".equals(values.get("half"));
            int y = (yRot(values.get("facing")) + 90) % 360;
            if (shape.endsWith("_left") && !topHalf) {
                y = (y + 270) % 360;
            } else if (shape.endsWith("_right") && topHalf) {
                y = (y + 90) % 360;
            }
            ModelFile model = shape.startsWith("inner") ? inner : shape.startsWith("outer") ? outer : straight;
            int x = topHalf ? 180 : 0;
            return new ConfiguredModel(model, x, y, x != 0 || y != 0);
        });
    }

    public void slabBlock(SlabBlock block, ResourceLocation doubleSlab, ResourceLocation texture) {
        slabBlock(block, doubleSlab, texture, texture, texture);
    }

    /** Bottom and top half models; the double slab uses the given full block model. */
    public void slabBlock(SlabBlock block, ResourceLocation doubleSlab, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        Object[] textures = {"side", side, "bottom", bottom, "top", top};
        ModelFile lower = models().template(name(block), "block/slab", textures);
        ModelFile upper = models().template(name(block) + "_top", "block/slab_top", textures);
        ModelFile full = models().getExistingFile(doubleSlab);
        variants(block, values -> new ConfiguredModel(switch (values.get("type")) {
            case "top" -> upper;
            case "double" -> full;
            default -> lower;
        }));
    }

    /** A post, and a side for each connected direction. */
    public void fenceBlock(FenceBlock block, ResourceLocation texture) {
        ModelFile post = models().template(name(block) + "_post", "block/fence_post", "texture", texture);
        ModelFile side = models().template(name(block) + "_side", "block/fence_side", "texture", texture);
        JsonArray parts = new JsonArray();
        parts.add(part(null, null, new ConfiguredModel(post)));
        for (String direction : HORIZONTALS) {
            parts.add(part(direction, "true", new ConfiguredModel(side, 0, (yRot(direction) + 180) % 360, true)));
        }
        multipart(block, parts);
    }

    /** Closed, open and lowered-in-a-wall gate models, turned to the facing. */
    public void fenceGateBlock(FenceGateBlock block, ResourceLocation texture) {
        ModelFile gate = models().template(name(block), "block/template_fence_gate", "texture", texture);
        ModelFile open = models().template(name(block) + "_open", "block/template_fence_gate_open", "texture", texture);
        ModelFile wall = models().template(name(block) + "_wall", "block/template_fence_gate_wall", "texture", texture);
        ModelFile wallOpen = models().template(name(block) + "_wall_open", "block/template_fence_gate_wall_open", "texture", texture);
        variants(block, values -> {
            boolean inWall = "true".equals(values.get("in_wall"));
            boolean isOpen = "true".equals(values.get("open"));
            ModelFile model = inWall ? (isOpen ? wallOpen : wall) : (isOpen ? open : gate);
            return new ConfiguredModel(model, 0, yRot(values.get("facing")), true);
        });
    }

    /** A post when raised, and a low or tall side for each connected direction. */
    public void wallBlock(WallBlock block, ResourceLocation texture) {
        ModelFile post = models().template(name(block) + "_post", "block/template_wall_post", "wall", texture);
        ModelFile side = models().template(name(block) + "_side", "block/template_wall_side", "wall", texture);
        ModelFile tall = models().template(name(block) + "_side_tall", "block/template_wall_side_tall", "wall", texture);
        JsonArray parts = new JsonArray();
        parts.add(part("up", "true", new ConfiguredModel(post)));
        for (String direction : HORIZONTALS) {
            int y = (yRot(direction) + 180) % 360;
            parts.add(part(direction, "low", new ConfiguredModel(side, 0, y, true)));
            parts.add(part(direction, "tall", new ConfiguredModel(tall, 0, y, true)));
        }
        multipart(block, parts);
    }

    /** Eight models (half, hinge, open), turned to the facing (the models face east); an open door turns a quarter more. */
    public void doorBlockWithRenderType(DoorBlock block, ResourceLocation bottom, ResourceLocation top, String renderType) {
        Map<String, ModelFile> models = new LinkedHashMap<>();
        for (String half : List.of("bottom", "top")) {
            for (String hinge : List.of("left", "right")) {
                for (String open : List.of("", "_open")) {
                    String suffix = "_" + half + "_" + hinge + open;
                    models.put(suffix, models().template(name(block) + suffix, "block/door" + suffix, "bottom", bottom, "top", top).renderType(renderType));
                }
            }
        }
        variants(block, values -> {
            boolean isOpen = "true".equals(values.get("open"));
            String hinge = values.get("hinge");
            String half = "upper".equals(values.get("half")) ? "top" : "bottom";
            int y = (yRot(values.get("facing")) + 90) % 360;
            if (isOpen) {
                y = (y + ("left".equals(hinge) ? 90 : 270)) % 360;
            }
            return new ConfiguredModel(models.get("_" + half + "_" + hinge + (isOpen ? "_open" : "")), 0, y, false);
        });
    }

    /** Bottom, top and open models; orientable ones turn with the facing, and flip when open in the top half. */
    public void trapdoorBlockWithRenderType(TrapDoorBlock block, ResourceLocation texture, boolean orientable, String renderType) {
        String template = orientable ? "block/template_orientable_trapdoor" : "block/template_trapdoor";
        ModelFile lower = models().template(name(block) + "_bottom", template + "_bottom", "texture", texture).renderType(renderType);
        ModelFile upper = models().template(name(block) + "_top", template + "_top", "texture", texture).renderType(renderType);
        ModelFile open = models().template(name(block) + "_open", template + "_open", "texture", texture).renderType(renderType);
        variants(block, values -> {
            boolean topHalf = "top".equals(values.get("half"));
            int y = (yRot(values.get("facing")) + 180) % 360;
            if (!"true".equals(values.get("open"))) {
                return new ConfiguredModel(topHalf ? upper : lower, 0, orientable ? y : 0, false);
            }
            return orientable && topHalf ? new ConfiguredModel(open, 180, (y + 180) % 360, false) : new ConfiguredModel(open, 0, y, false);
        });
    }

    /** One variant per state, chosen from the state's property values by name. */
    private void variants(Block block, Function<Map<String, String>, ConfiguredModel> mapper) {
        getVariantBuilder(block).forAllStates(state -> new ConfiguredModel[]{mapper.apply(values(state))});
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Map<String, String> values(BlockState state) {
        Map<String, String> values = new LinkedHashMap<>();
        state.getValues().forEach((property, value) -> values.put(property.getName(), ((Property) property).getName((Comparable) value)));
        return values;
    }

    /** The turn of a horizontal facing: south 0, west 90, north 180, east 270. */
    private static int yRot(String facing) {
        return switch (facing) {
            case "west" -> 90;
            case "north" -> 180;
            case "east" -> 270;
            default -> 0;
        };
    }

    private static JsonObject part(String property, String value, ConfiguredModel model) {
        JsonObject part = new JsonObject();
        if (property != null) {
            JsonObject when = new JsonObject();
            when.addProperty(property, value);
            part.add("when", when);
        }
        part.add("apply", model.toJson());
        return part;
    }

    private void multipart(Block block, JsonArray parts) {
        JsonObject json = new JsonObject();
        json.add("multipart", parts);
        // A second multipart registration for the same block, such as calling fenceBlock twice,
        // throws here. NeoForge's BlockStateProvider instead reuses that block's multipart builder
        // and adds the new parts to it.
        if (registeredBlocks.putIfAbsent(block, json) != null) {
            throw new IllegalArgumentException("Block " + key(block) + " already has a block state");
        }
    }
}

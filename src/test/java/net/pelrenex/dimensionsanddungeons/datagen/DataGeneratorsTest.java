/*
 * Checks the files that the mod's data generation writes. One run fills a temporary folder shared
 * by every test, and each test reads JSON from it by path. The tests compare recipe, loot table,
 * block state, model, tag, data map, particle and datapack entries against expected values. Two
 * tests also start a server over that folder to confirm that the generated tags and damage type
 * load. The helpers turn files into Gson objects, count a folder's entries, flatten string arrays
 * and recognise a silk touch tool condition.
 */
package net.pelrenex.dimensionsanddungeons.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.pelrenex.dimensionsanddungeons.block.custom.DimensionalTravellerTextureVariant;
import net.pelrenex.dimensionsanddungeons.util.ModTags;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.BlockTags;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.StandInLauncher;

/** Runs the mod's data generation once, as the launcher's data mode does, and reads the files it wrote. */
class DataGeneratorsTest {
    /**
     * Prefix of every id in the mod's namespace; the tests append a path to it, as in NS +
     * "fairy_dust".
     */
    private static final String NS = "dimensionsanddungeons:";

    /**
     * Static so that the single run in runData and all the tests see the same folder; JUnit
     * creates it before the BeforeAll method runs.
     */
    @TempDir
    static Path out;

    @BeforeAll
    static void runData() {
        StandInLauncher.start().runData(out);
    }

    /**
     * Reads a path relative to the output folder and parses it as a JSON object. A missing file
     * becomes an UncheckedIOException, so tests that do not declare IOException can still call
     * this.
     */
    private static JsonObject json(String path) {
        try {
            return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Counts only the direct entries of the folder, not files in subfolders. The stream is closed
     * because Files.list keeps the directory open until then.
     */
    private static long count(String folder) throws IOException {
        try (Stream<Path> files = Files.list(out.resolve(folder))) {
            return files.count();
        }
    }

    /**
     * Copies each element as a string and keeps the array's order, so list equality checks both
     * content and order.
     */
    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsString()));
        return list;
    }

    /**
     * True when the condition is a match_tool check whose serialized form names silk touch as its
     * enchantment. The text match relies on Gson's compact output, which puts no spaces around the
     * colon.
     */
    private static boolean isSilkTouch(JsonElement condition) {
        JsonObject c = condition.getAsJsonObject();
        return c.get("condition").getAsString().equals("minecraft:match_tool")
                && c.toString().contains("\"enchantments\":\"minecraft:silk_touch\"");
    }

    @Test
    void recipesAreShapedCookedAndWrittenOncePerId() throws IOException {
        JsonObject reverser = json("data/dimensionsanddungeons/recipe/dimensional_reverser.json");
        assertEquals("minecraft:crafting_shaped", reverser.get("type").getAsString());
        // Eight ender pearls (B) ring one fairy dust (A) in the centre of the 3 by 3 grid.
        assertEquals(List.of("BBB", "BAB", "BBB"), strings(reverser.getAsJsonArray("pattern")));
        assertEquals("minecraft:ender_pearl", reverser.getAsJsonObject("key").getAsJsonObject("B").get("item").getAsString());
        assertEquals(NS + "fairy_dust", reverser.getAsJsonObject("key").getAsJsonObject("A").get("item").getAsString());
        assertEquals(NS + "dimensional_reverser", reverser.getAsJsonObject("result").get("id").getAsString());

        JsonObject blasting = json("data/dimensionsanddungeons/recipe/azurite_gem_from_blasting_raw_azurite.json");
        assertEquals("minecraft:blasting", blasting.get("type").getAsString());
        // Cooking time is in ticks, so 100 ticks is 5 seconds at 20 ticks per second.
        assertEquals(100, blasting.get("cookingtime").getAsInt());
        assertEquals(0.25F, blasting.get("experience").getAsFloat());
        assertEquals(NS + "raw_azurite", blasting.getAsJsonObject("ingredient").get("item").getAsString());

        // A second recipe under one id stops the run, so every recipe the provider saves is one file.
        assertEquals(267, count("data/dimensionsanddungeons/recipe"));
    }

    @Test
    void blockLootTablesCoverEveryBlockWithOreAndSilkTouchDrops() throws IOException {
        // One loot table per registered block: the file count must equal the number of entries in
        // the block register.
        assertEquals(ModBlocks.BLOCKS.getEntries().size(), count("data/dimensionsanddungeons/loot_table/blocks"));

        JsonObject azurite = json("data/dimensionsanddungeons/loot_table/blocks/azurite_ore.json");
        // The ore table nests its two drops as children of the first entry of the first pool.
        // Index 0 is the silk touch drop of the block itself, and index 1 is the raw ore drop.
        JsonArray children = azurite.getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries")
                .get(0).getAsJsonObject().getAsJsonArray("children");
        JsonObject silk = children.get(0).getAsJsonObject();
        assertEquals(NS + "azurite_ore", silk.get("name").getAsString());
        assertTrue(isSilkTouch(silk.getAsJsonArray("conditions").get(0)));
        JsonObject ore = children.get(1).getAsJsonObject();
        assertEquals(NS + "raw_azurite", ore.get("name").getAsString());
        // The first function sets the count between min 1 and max 3 raw azurite; the second
        // applies Fortune with the ore drops formula.
        JsonObject count = ore.getAsJsonArray("functions").get(0).getAsJsonObject().getAsJsonObject("count");
        assertEquals(1.0F, count.get("min").getAsFloat());
        assertEquals(3.0F, count.get("max").getAsFloat());
        JsonObject fortune = ore.getAsJsonArray("functions").get(1).getAsJsonObject();
        assertEquals("minecraft:fortune", fortune.get("enchantment").getAsString());
        assertEquals("minecraft:ore_drops", fortune.get("formula").getAsString());

        // For infested stones the silk touch condition sits on the pool rather than on an entry,
        // and the pool's single entry is the block itself.
        for (String infested : List.of("infested_abyssal_stone", "infested_torrid_stone")) {
            JsonObject pool = json("data/dimensionsanddungeons/loot_table/blocks/" + infested + ".json").getAsJsonArray("pools").get(0).getAsJsonObject();
            assertTrue(isSilkTouch(pool.getAsJsonArray("conditions").get(0)));
            assertEquals(1, pool.getAsJsonArray("entries").size());
            assertEquals(NS + infested, pool.getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        }
    }

    @Test
    void blockStatesPickModelsAndRotationsByState() {
        // The variant key joins every state property in order; a wall-mounted beacon facing east
        // reuses the one model, turned 90 degrees about both x and y.
        JsonObject beacon = json("assets/dimensionsanddungeons/blockstates/amethyst_beacon.json").getAsJsonObject("variants")
                .getAsJsonObject("face=wall,facing=east");
        assertEquals(NS + "block/amethyst_beacon", beacon.get("model").getAsString());
        assertEquals(90, beacon.get("x").getAsInt());
        assertEquals(90, beacon.get("y").getAsInt());

        JsonObject traveller = json("assets/dimensionsanddungeons/blockstates/dimensional_traveller.json").getAsJsonObject("variants");
        // Each texture variant's serialized name keys both the block state (dimension=name) and
        // its own model. That model's side texture carries the same name with _side appended.
        for (DimensionalTravellerTextureVariant variant : DimensionalTravellerTextureVariant.values()) {
            String name = variant.getSerializedName();
            assertEquals(NS + "block/dimensional_traveller_" + name, traveller.getAsJsonObject("dimension=" + name).get("model").getAsString());
            JsonObject model = json("assets/dimensionsanddungeons/models/block/dimensional_traveller_" + name + ".json");
            assertEquals(NS + "block/dimensional_traveller_" + name + "_side", model.getAsJsonObject("textures").get("side").getAsString());
        }

        JsonObject crystal = json("assets/dimensionsanddungeons/blockstates/eternal_crystal.json").getAsJsonObject("variants");
        // Stage 4 maps to the final model rather than a numbered one, and the item model takes
        // that final model as its parent.
        assertEquals(NS + "block/eternal_crystal_final", crystal.getAsJsonObject("stage=4").get("model").getAsString());
        assertEquals(NS + "block/eternal_crystal_stage3", crystal.getAsJsonObject("stage=3").get("model").getAsString());
        assertEquals(NS + "block/eternal_crystal_final", json("assets/dimensionsanddungeons/models/item/eternal_crystal.json").get("parent").getAsString());
    }

    @Test
    void itemModelsHaveGeigerAndTrimOverrides() {
        JsonObject geiger = json("assets/dimensionsanddungeons/models/item/geiger_counter.json");
        // The geiger model uses NeoForge's separate transforms loader and eight overrides, one per
        // variant model.
        assertEquals("neoforge:separate_transforms", geiger.get("loader").getAsString());
        JsonArray overrides = geiger.getAsJsonArray("overrides");
        assertEquals(8, overrides.size());
        for (int i = 0; i < 8; i++) {
            JsonObject override = overrides.get(i).getAsJsonObject();
            // Override i expects radiation_level i/7, so the thresholds run 0, about 0.143, and so
            // on up to 1.0 in equal steps; the tolerance absorbs float rounding.
            assertEquals(i / 7.0F, override.getAsJsonObject("predicate").get(NS + "radiation_level").getAsFloat(), 1e-6);
            assertEquals(NS + "item/geiger_counter_variant_" + i, override.get("model").getAsString());
        }

        JsonArray trims = json("assets/dimensionsanddungeons/models/item/amethyst_helmet.json").getAsJsonArray("overrides");
        // Ten trim overrides are written for the helmet. The first is quartz at trim_type 0.1, and
        // its model layers the vanilla quartz helmet trim texture as layer1.
        assertEquals(10, trims.size());
        JsonObject quartz = trims.get(0).getAsJsonObject();
        assertEquals(0.1F, quartz.getAsJsonObject("predicate").get("minecraft:trim_type").getAsFloat());
        assertEquals(NS + "item/amethyst_helmet_quartz_trim", quartz.get("model").getAsString());
        assertEquals("minecraft:trims/items/helmet_trim_quartz", json("assets/dimensionsanddungeons/models/item/amethyst_helmet_quartz_trim.json")
                .getAsJsonObject("textures").get("layer1").getAsString());
    }

    @Test
    void blockItemAndBiomeTagsAreWrittenAndLoadedByTheServer() {
        // Tag values are compared as ordered lists, so the generated order of the three blocks
        // matters.
        assertEquals(List.of(NS + "irradiated_uranium_ore", NS + "block_of_uranium", NS + "resonant_blackboard"),
                strings(json("data/dimensionsanddungeons/tags/block/extremely_irradiated_blocks.json").getAsJsonArray("values")));
        assertTrue(strings(json("data/minecraft/tags/item/swords.json").getAsJsonArray("values")).contains(NS + "ancestral_dagger"));
        assertEquals(List.of(NS + "glowsroom_plains"),
                strings(json("data/dimensionsanddungeons/tags/worldgen/biome/has_mansroom.json").getAsJsonArray("values")));

        // Starting a server over the output folder loads this run's data, so the tag checks below
        // read the tags just generated.
        StandInLauncher.start().startServer(out);
        assertTrue(ModBlocks.BLOCK_OF_URANIUM.get().defaultBlockState().is(ModTags.Blocks.EXTREMELY_IRRADIATED_BLOCKS));
        // Irradiated lead ore is in the irradiated tag but not in the extremely irradiated one, so
        // the two tags must be kept apart.
        assertFalse(ModBlocks.IRRADIATED_LEAD_ORE.get().defaultBlockState().is(ModTags.Blocks.EXTREMELY_IRRADIATED_BLOCKS));
        assertTrue(ModBlocks.IRRADIATED_LEAD_ORE.get().defaultBlockState().is(ModTags.Blocks.IRRADIATED_BLOCKS));
        for (Block stone : List.of(ModBlocks.ABYSSAL_BRICKS_SLAB.get(), ModBlocks.CUT_ETERNAL_SANDSTONE_STAIRS.get(), ModBlocks.SHADY_BRICKS_WALL.get())) {
            // Slabs, stairs and walls of the mod's stones each need the pickaxe tag; the message
            // names the block that fails.
            assertTrue(stone.defaultBlockState().is(BlockTags.MINEABLE_WITH_PICKAXE), stone + " is mined with a pickaxe");
        }
    }

    @Test
    void furnaceFuelsAreGivenInTicks() {
        JsonObject values = json("data/neoforge/data_maps/item/furnace_fuels.json").getAsJsonObject("values");
        // Twenty items are listed as fuels. Burn times are in ticks, so 1200 is 60 seconds and the
        // wooden parts' 300 is 15 seconds.
        assertEquals(20, values.size());
        assertEquals(1200, values.getAsJsonObject(NS + "lifrite").get("burn_time").getAsInt());
        // The lifrite block burns for 12600 ticks, ten and a half times the 1200 of one lifrite.
        assertEquals(12600, values.getAsJsonObject(NS + "lifrite_block").get("burn_time").getAsInt());
        for (String wood : List.of("eternal_log", "abyssal_planks", "eternal_slab", "abyssal_fence_gate", "eternal_door", "abyssal_trapdoor")) {
            assertEquals(300, values.getAsJsonObject(NS + wood).get("burn_time").getAsInt());
        }
    }

    @Test
    void radonGasParticleListsItsTwelveSpritesInOrder() {
        // The particle lists twelve sprites named radon_gas_0 to radon_gas_11 in index order, so
        // sprite i sits at index i.
        List<String> textures = strings(json("assets/dimensionsanddungeons/particles/radon_gas.json").getAsJsonArray("textures"));
        assertEquals(12, textures.size());
        for (int i = 0; i < 12; i++) {
            assertEquals(NS + "radon_gas_" + i, textures.get(i));
        }
    }

    @Test
    void datapackEntriesAreTheRadiationDamageTypeAndTwoSpawnModifiers() {
        JsonObject radiation = json("data/dimensionsanddungeons/damage_type/radiation.json");
        assertEquals("radiation", radiation.get("message_id").getAsString());
        // Radiation damage scales with difficulty only when a living non-player causes it, and it
        // adds no exhaustion.
        assertEquals("when_caused_by_living_non_player", radiation.get("scaling").getAsString());
        assertEquals(0.0F, radiation.get("exhaustion").getAsFloat());
        // Each row holds a modifier file name, the biome tag it targets and the entity it spawns.
        // The biomes field is the tag id with a leading #, which marks a tag reference rather than
        // a single biome.
        for (String[] spawn : new String[][]{{"spawn_mansroom", "has_mansroom", "mansroom"}, {"spawn_unicorn", "has_unicorn", "unicorn"}}) {
            JsonObject modifier = json("data/dimensionsanddungeons/neoforge/biome_modifier/" + spawn[0] + ".json");
            assertEquals("neoforge:add_spawns", modifier.get("type").getAsString());
            assertEquals("#" + NS + spawn[1], modifier.get("biomes").getAsString());
            assertEquals(NS + spawn[2], modifier.getAsJsonArray("spawners").get(0).getAsJsonObject().get("type").getAsString());
        }

        // The server given the run's folder answers ModEvents' lookup of the lethal radiation hit.
        MinecraftServer server = StandInLauncher.start().startServer(out);
        // ModDatapackProvider.RADIATION must resolve to a registered damage type whose message id
        // is radiation; getHolderOrThrow fails the test if the key is absent.
        assertEquals("radiation", server.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
                .getHolderOrThrow(ModDatapackProvider.RADIATION).value().msgId());
    }
}

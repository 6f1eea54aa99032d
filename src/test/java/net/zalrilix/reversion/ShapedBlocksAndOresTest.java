/*
 * Checks the drops and shape rules of shaped blocks, the coconut block's facing, the paper wall,
 * and the mod's three ore features, after StandInLauncher.load(). Drop checks reuse StartTest's
 * drops and assertDrop. Ore checks look up each ConfiguredFeature in the reversion namespace and
 * test its OreFeatureConfig target against single block states. They also run the registered
 * Feature in a fresh ServerWorld whose dimension is set first, then compare the block left at pos.
 * The last test walks the biome events StandInLauncher recorded.
 */
package net.zalrilix.reversion;

import static net.zalrilix.reversion.StartTest.assertDrop;
import static net.zalrilix.reversion.StartTest.drops;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.material.PushReaction;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalrilix.reversion.block.*;

class ShapedBlocksAndOresTest {
	/**
	 * Every placement and use context in this class uses this single position.
	 */
	static final BlockPos pos = new BlockPos(0, 64, 0);
	/**
	 * Seeded with 1 so rule tests and placement see the same sequence each run. The one instance
	 * is shared by all calls, so what each call draws depends on the calls before it.
	 */
	static final Random rand = new Random(1);
	/**
	 * Dimension key in the reversion namespace. oresGenerateOnlyInTheirDimensions expects every
	 * ore except embercrag to place here.
	 */
	static final RegistryKey<World> lurploen = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("reversion:lurploen"));

	@BeforeAll
	static void load() {
		StandInLauncher.load();
	}

	@Test
	void shapedBlocksDropWhatTheirRuleGivesWhenTheLootIsEmpty() {
		Block slab = ChorusSlabBlock.block;
		// A default slab drops one of itself, and a slab set to SlabType.DOUBLE must drop a single
		// stack of 2.
		assertDrop(drops(slab), slab, 1);
		assertDrop(drops(slab, slab.func_176223_P().func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE)), slab, 2);
		Block door = ZelkovaDoorBlock.block;
		assertDrop(drops(door), door, 1);
		// The default door state drops one door, while a state set to DoubleBlockHalf.UPPER must
		// drop nothing at all.
		assertTrue(drops(door, door.func_176223_P().func_206870_a(BlockStateProperties.field_208163_P, DoubleBlockHalf.UPPER)).isEmpty());
		for (Block block : List.of(ChorusStairsBlock.block, ChorusFenceGateBlock.block, ChorusButtonBlock.block, EmbercragButtonBlock.block, ChorusPressurePlateBlock.block,
				ZelkovaLogBlock.block, PoppedNetherackBlock.block, OvergrownMudBricksBlock.block))
			assertDrop(drops(block), block, 1);
		// Some blocks drop another block: warped nether brick stairs and embercrag each give one
		// BrokenEmbercragBlock.
		assertDrop(drops(WarpedNetherBricksStairsBlock.block), BrokenEmbercragBlock.block, 1);
		assertDrop(drops(EmbercragBlock.block), BrokenEmbercragBlock.block, 1);
	}

	@Test
	void fenceJoinsFencesOfItsMaterialAndGatesInLine() {
		FenceBlock fence = (FenceBlock) ChorusFenceBlock.block;
		// Asked about the east side, the chorus fence must join a cinnamon fence but not a red
		// nether brick fence. A gate facing NORTH joins when asked for EAST but not for NORTH.
		assertTrue(fence.func_220111_a(CinnamonFenceBlock.block.func_176223_P(), false, Direction.EAST));
		assertFalse(fence.func_220111_a(RedNetherBrickFenceBlock.block.func_176223_P(), false, Direction.EAST));
		BlockState gate = ChorusFenceGateBlock.block.func_176223_P().func_206870_a(FenceGateBlock.field_185512_D, Direction.NORTH);
		assertTrue(fence.func_220111_a(gate, false, Direction.EAST));
		assertFalse(fence.func_220111_a(gate, false, Direction.NORTH));
	}

	@Test
	void coconutFacesTheClickedFaceAndTurnsAndMirrorsItsFacing() {
		Block coconut = CoconutBlock.block;
		// Placing against the UP face gives FACING UP, and a NORTH-facing state turned
		// CLOCKWISE_90 must face EAST.
		BlockState up = coconut.func_196258_a(new BlockItemUseContext(new ServerWorld(), pos, Direction.UP));
		assertEquals(Direction.UP, up.func_177229_b(CoconutBlock.CustomBlock.FACING));
		BlockState north = coconut.func_176223_P().func_206870_a(CoconutBlock.CustomBlock.FACING, Direction.NORTH);
		assertEquals(Direction.EAST, north.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(CoconutBlock.CustomBlock.FACING));
		// Covers every Mirror and Direction pair, UP and DOWN included. Mirroring the state must
		// give the same facing as func_185803_b applied to the direction itself.
		for (Mirror mirror : Mirror.values())
			for (Direction facing : Direction.values())
				assertEquals(mirror.func_185803_b(facing), coconut.func_176223_P().func_206870_a(CoconutBlock.CustomBlock.FACING, facing).func_185902_a(mirror)
						.func_177229_b(CoconutBlock.CustomBlock.FACING));
	}

	@Test
	void paperWallIsAFenceToMobsAndBreaksUnderPistons() {
		Block wall = ClosedPaperWallBlock.block;
		// The last argument is null, and the wall must still report PathNodeType.FENCE.
		assertEquals(PathNodeType.FENCE, wall.getAiPathNodeType(wall.func_176223_P(), new ServerWorld(), pos, null));
		assertEquals(PushReaction.DESTROY, wall.func_149656_h(wall.func_176223_P()));
	}

	static ConfiguredFeature<?, ?> configured(String name) {
		// Callers cast field_222738_b of the result to OreFeatureConfig, so every name passed here
		// must be an ore feature.
		return WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation("reversion", name));
	}

	static boolean accepts(String ore, Block block) {
		// Tests the default state of the block against the config's target rule, drawing from the
		// shared seeded rand.
		return ((OreFeatureConfig) configured(ore).field_222738_b).target.func_215181_a(block.func_176223_P(), rand);
	}

	@Test
	void oreRuleTestsAcceptTheBlocksTheyListAndNoOthers() {
		// The embercrag rule accepts these four blocks but not embercrag. The quartz ore rule
		// takes embercrag and rejects Blocks.field_150424_aL. The tenebrium rule accepts three
		// blocks and rejects Blocks.field_235406_np_.
		for (Block block : List.of(Blocks.field_150424_aL, Blocks.field_235406_np_, Blocks.field_196766_fg, Blocks.field_235334_I_))
			assertTrue(accepts("embercrag", block));
		assertFalse(accepts("embercrag", EmbercragBlock.block));
		assertTrue(accepts("embercrag_nether_quartz_ore", EmbercragBlock.block));
		assertFalse(accepts("embercrag_nether_quartz_ore", Blocks.field_150424_aL));
		for (Block block : List.of(EmbercragBlock.block, PoppedNetherackBlock.block, Blocks.field_150424_aL))
			assertTrue(accepts("tenebrium_ore", block));
		assertFalse(accepts("tenebrium_ore", Blocks.field_235406_np_));
	}

	// Places the ore over a block its rule accepts in the given dimension; true when it was placed.
	@SuppressWarnings("unchecked")
	static boolean places(String ore, Block ground, RegistryKey<World> dimension, Block placed) {
		// A new world per call, so a block placed for one ore or dimension is never seen by the
		// next call.
		ServerWorld world = new ServerWorld();
		world.setDimension(dimension);
		world.func_180501_a(pos, ground.func_176223_P(), 3);
		Feature<OreFeatureConfig> feature = (Feature<OreFeatureConfig>) ForgeRegistries.FEATURES.getValue(new ResourceLocation("reversion", ore));
		// The feature runs with null for the generator argument. Afterwards pos must hold the ore
		// if the feature reported true, and the untouched ground if it reported false, so any
		// mismatch between result and world fails.
		boolean result = feature.func_241855_a(world, null, rand, pos, (OreFeatureConfig) configured(ore).field_222738_b);
		assertSame(result ? placed : ground, world.func_180495_p(pos).func_177230_c());
		return result;
	}

	@Test
	void oresGenerateOnlyInTheirDimensions() {
		Map<String, Block> ores = Map.of("embercrag", EmbercragBlock.block, "embercrag_nether_quartz_ore", EmbercragNetherQuartzOreBlock.block, "tenebrium_ore",
				TenebriumOreBlock.block);
		// Each ore is paired with a ground block its rule accepts, as listed in
		// oreRuleTestsAcceptTheBlocksTheyListAndNoOthers.
		Map<String, Block> grounds = Map.of("embercrag", Blocks.field_150424_aL, "embercrag_nether_quartz_ore", EmbercragBlock.block, "tenebrium_ore", Blocks.field_150424_aL);
		ores.forEach((ore, block) -> {
			// Every ore must place in World.field_234919_h_ and not in World.field_234918_g_. In
			// lurploen, the !ore.equals check expects false only for embercrag.
			assertTrue(places(ore, grounds.get(ore), World.field_234919_h_, block));
			assertFalse(places(ore, grounds.get(ore), World.field_234918_g_, block));
			assertEquals(!ore.equals("embercrag"), places(ore, grounds.get(ore), lurploen, block));
		});
	}

	@Test
	void everyLoadedBiomeHoldsTheThreeOres() {
		Set<ConfiguredFeature<?, ?>> three = Set.of(configured("embercrag"), configured("embercrag_nether_quartz_ore"), configured("tenebrium_ore"));
		// Without this check, the forEach below would pass with no events at all.
		assertFalse(StandInLauncher.biomeEvents().isEmpty());
		// The UNDERGROUND_ORES entries are suppliers, resolved with get. Together they must
		// include all three features, and other features may also be present.
		StandInLauncher.biomeEvents().values().forEach(event -> assertTrue(event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).stream()
				.map(Supplier::get).collect(Collectors.toSet()).containsAll(three)));
	}
}

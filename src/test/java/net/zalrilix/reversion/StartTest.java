/*
 * Covers registration and basic block behaviour after StandInLauncher.load(): registry lookups
 * against the static holders, drops, pillar and post placement and rotation, post shapes, light
 * values and render layer. drops and assertDrop are also imported by ShapedBlocksAndOresTest, so
 * changing their contract affects both classes.
 */
package net.zalrilix.reversion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalrilix.reversion.block.BrokenEmbercragBlock;
import net.zalrilix.reversion.block.ChorusPlanksBlock;
import net.zalrilix.reversion.block.ChorusPostBlock;
import net.zalrilix.reversion.block.CinnamonLogBlock;
import net.zalrilix.reversion.block.CrackedRedNetherBrickBlock;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;

class StartTest {
	static final ServerWorld world = new ServerWorld();
	static final BlockPos pos = new BlockPos(0, 64, 0);

	@BeforeAll
	static void load() {
		StandInLauncher.load();
	}

	static List<ItemStack> drops(Block block, BlockState state) {
		// The LootContext is built on the shared world without withLoot, so the block gets no loot
		// and must decide its drops itself.
		return block.func_220076_a(state, new LootContext.Builder(world));
	}

	static List<ItemStack> drops(Block block) {
		return drops(block, block.func_176223_P());
	}

	/**
	 * Exactly one stack is allowed, with the block's func_199767_j item and the given count. Two
	 * stacks of 1 fail even where count is 2.
	 */
	static void assertDrop(List<ItemStack> drops, Block block, int count) {
		assertEquals(1, drops.size());
		assertSame(block.func_199767_j(), drops.get(0).func_77973_b());
		assertEquals(count, drops.get(0).func_190916_E());
	}

	@Test
	void startRegistersElementsAndFillsHolders() {
		Block planks = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("reversion:chorus_planks"));
		// The holder must be the very object registered as reversion:chorus_planks. The item of
		// that name must be a BlockItem pointing back to it, sit in
		// ReversionBlocksTABItemGroup.tab, and be what the block returns from func_199767_j.
		assertSame(planks, ChorusPlanksBlock.block);
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("reversion:chorus_planks"));
		assertSame(planks, ((BlockItem) item).func_179223_d());
		assertSame(ReversionBlocksTABItemGroup.tab, item.func_77640_w());
		assertSame(item, planks.func_199767_j());
	}

	@Test
	void plainBlocksDropThemselvesOrWhatTheLootGives() {
		assertDrop(drops(ChorusPlanksBlock.block), ChorusPlanksBlock.block, 1);
		// When the context carries loot, here one stack of three Items.field_190931_a, the block
		// must return exactly that list.
		List<ItemStack> loot = Collections.singletonList(new ItemStack(Items.field_190931_a, 3));
		assertEquals(loot, ChorusPlanksBlock.block.func_220076_a(ChorusPlanksBlock.block.func_176223_P(), new LootContext.Builder(world).withLoot(loot)));
		// Cracked red nether brick drops one BrokenEmbercragBlock instead of itself.
		assertDrop(drops(CrackedRedNetherBrickBlock.block), BrokenEmbercragBlock.block, 1);
		assertDrop(drops(BrokenEmbercragBlock.block), BrokenEmbercragBlock.block, 1);
	}

	@Test
	void pillarTakesTheClickedAxisAndQuarterTurnsSwapXAndZ() {
		Block log = CinnamonLogBlock.block;
		// A NORTH click gives axis Z and an UP click gives Y. A quarter turn of Z gives X, while
		// turning Y or turning Z by half must return the same state objects.
		BlockState north = log.func_196258_a(new BlockItemUseContext(world, pos, Direction.NORTH));
		assertEquals(Direction.Axis.Z, north.func_177229_b(BlockStateProperties.field_208148_A));
		BlockState up = log.func_196258_a(new BlockItemUseContext(world, pos, Direction.UP));
		assertEquals(Direction.Axis.Y, up.func_177229_b(BlockStateProperties.field_208148_A));
		assertEquals(Direction.Axis.X, north.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(BlockStateProperties.field_208148_A));
		assertSame(up, up.func_185907_a(Rotation.COUNTERCLOCKWISE_90));
		assertSame(north, north.func_185907_a(Rotation.CLOCKWISE_180));
	}

	@Test
	void postFollowsTheClickedAxisPassesLightAndIsCutout() {
		Block post = ChorusPostBlock.block;
		BlockState z = post.func_196258_a(new BlockItemUseContext(world, pos, Direction.SOUTH));
		assertEquals(Direction.Axis.Z, z.func_177229_b(BlockStateProperties.field_208148_A));
		// Every registered block whose path ends in _post is checked, not just ChorusPostBlock.
		// The failure message names the block.
		for (Block each : ForgeRegistries.BLOCKS)
			if (each.getRegistryName().func_110623_a().endsWith("_post")) {
				List<AxisAlignedBB> boxes = each.func_220053_a(each.func_176223_P().func_206870_a(BlockStateProperties.field_208148_A, Direction.Axis.Z), world, pos, null).func_197756_d();
				assertEquals(1, boxes.size(), each.getRegistryName().toString());
				AxisAlignedBB box = boxes.get(0);
				// Along Z a post is one box from 5/16 to 11/16 (0.3125 to 0.6875) in x and y, and
				// from 0 to 1 in z.
				assertEquals(List.of(5 / 16.0, 5 / 16.0, 0.0, 11 / 16.0, 11 / 16.0, 1.0), List.of(box.field_72340_a, box.field_72338_b, box.field_72339_c, box.field_72336_d, box.field_72337_e, box.field_72334_f));
			}
		// Turned CLOCKWISE_90, the Z post must instead span 0 to 1 in x.
		AxisAlignedBB x = post.func_220053_a(z.func_185907_a(Rotation.CLOCKWISE_90), world, pos, null).func_197756_d().get(0);
		assertEquals(List.of(0.0, 1.0), List.of(x.field_72340_a, x.field_72336_d));
		// For the Z state, func_200123_i must be true, func_200011_d must be 0 and the render type
		// must be RenderType.func_228643_e_().
		assertTrue(post.func_200123_i(z, world, pos));
		assertEquals(0, post.func_200011_d(z, world, pos));
		assertEquals(RenderType.func_228643_e_(), RenderTypeLookup.func_239221_b_(z));
		assertDrop(drops(post, z), post, 1);
	}
}

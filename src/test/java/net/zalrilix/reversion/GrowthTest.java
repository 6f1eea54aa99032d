/*
 * Checks growth driven by using items on saplings and fungi, and the rules of procedures no game
 * event calls. Zelkova, silverthaum, cinnamon and viribris are grown with bone meal or wither
 * meal. Random outcomes are repeated up to TRIES times in fresh worlds, and the checks look at
 * totals or at the first success. use right-clicks the block at pos for a player built by
 * ItemsTest.player, column counts the logs stacked upward from pos, and tick advances the server,
 * which delayed growth needs.
 */
package net.zalrilix.reversion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.zalrilix.reversion.block.ChorusPlanksBlock;
import net.zalrilix.reversion.block.CinnamonLogBlock;
import net.zalrilix.reversion.block.CinnamonSaplingBlock;
import net.zalrilix.reversion.block.EmbercragBlock;
import net.zalrilix.reversion.block.OvergrownMudBricksBlock;
import net.zalrilix.reversion.block.SilverthaumLogBlock;
import net.zalrilix.reversion.block.SilverthaumSaplingBlock;
import net.zalrilix.reversion.block.ViribrisFungusBlock;
import net.zalrilix.reversion.block.ViribrisLogBlock;
import net.zalrilix.reversion.block.ZelkovaLogBlock;
import net.zalrilix.reversion.block.ZelkovaSaplingBlock;
import net.zalrilix.reversion.item.WitherMealItem;
import net.zalrilix.reversion.procedures.NaturalZelkovaOnStructureInstanceGeneratedProcedure;
import net.zalrilix.reversion.procedures.NetherDungeonValidPosProcedure;
import net.zalrilix.reversion.procedures.PROCMudBrickOvergrowProcedure;
import net.zalrilix.reversion.procedures.PalmSaplingValidProcedure;
import net.zalrilix.reversion.procedures.ViribrisNyliumAdditionalGenerationConditionProcedure;

class GrowthTest {
	/**
	 * Saplings are placed here, and logs are counted upward from here.
	 */
	static final BlockPos pos = new BlockPos(4, 64, 4);
	/**
	 * How many fresh worlds a random outcome is given.
	 */
	static final int TRIES = 400;

	@BeforeAll
	static void load() {
		StandInLauncher.load();
	}

	static void use(ServerWorld world, ServerPlayerEntity player) {
		// Calls the block's activation with its current state and a hit on its top face, as a
		// right click by the player's main hand would.
		world.func_180495_p(pos).func_177230_c().func_225533_a_(world.func_180495_p(pos), world, pos, player, Hand.MAIN_HAND, new BlockRayTraceResult(Direction.UP, pos));
	}

	static int column(ServerWorld world, Block log) {
		int height = 0;
		// Stops at the first block that is not the log, so a column with a gap counts only its
		// lower part, and a sapling still at pos gives 0.
		while (world.func_180495_p(pos.func_177982_a(0, height, 0)).func_177230_c() == log)
			height++;
		return height;
	}

	static void tick(ServerWorld world, int times) {
		for (int i = 0; i < times; i++)
			world.func_73046_m().func_71217_p(() -> true);
	}

	@Test
	void boneMealGrowsAZelkovaSaplingIntoAnOddColumnOfLogs() {
		int uses = 0, spent = 0, grown = 0;
		for (int i = 0; i < TRIES; i++) {
			ServerWorld world = new ServerWorld();
			world.func_180501_a(pos, ZelkovaSaplingBlock.block.func_176223_P(), 3);
			ServerPlayerEntity player = ItemsTest.player(world, GameType.SURVIVAL, Items.field_196106_bc, 64);
			use(world, player);
			// Each use swings the arm and puts bone meal on a 20 tick cooldown, whether anything
			// grew or not.
			assertTrue(player.field_82175_bq);
			assertEquals(20, player.func_184811_cZ().ticks(Items.field_196106_bc));
			// The bone meal spent by this one use, out of a stack of 64.
			int used = 64 - player.func_184614_ca().func_190916_E();
			int height = column(world, ZelkovaLogBlock.block);
			// Either nothing grew, or a single spent bone meal gave an odd column of 1, 3, 5 or 7
			// logs.
			assertTrue(height == 0 || height % 2 == 1 && height <= 7 && used == 1, "height " + height + " used " + used);
			uses++;
			spent += used;
			grown += height > 0 ? 1 : 0;
		}
		// Across all tries something grew, some uses spent nothing, and more bone meal was spent
		// than trees grew, so spending does not always grow a tree.
		assertTrue(grown > 0 && spent < uses && spent > grown, uses + " uses, " + spent + " spent, " + grown + " grown");
	}

	@Test
	void aSaplingUnderARoofOrUsedWithAnotherItemIsLeftAlone() {
		ServerWorld world = new ServerWorld();
		world.func_180501_a(pos, ZelkovaSaplingBlock.block.func_176223_P(), 3);
		// Planks just above the sapling act as its roof.
		world.func_180501_a(pos.func_177984_a(), ChorusPlanksBlock.block.func_176223_P(), 3);
		ServerPlayerEntity roofed = ItemsTest.player(world, GameType.SURVIVAL, Items.field_196106_bc, 64);
		ServerPlayerEntity other = ItemsTest.player(world, GameType.SURVIVAL, Items.field_151054_z, 64);
		// Each round uses bone meal under the roof, then the other item with the roof removed,
		// then puts the roof back.
		for (int i = 0; i < 50; i++) {
			use(world, roofed);
			world.func_180501_a(pos.func_177984_a(), Blocks.field_150350_a.func_176223_P(), 3);
			use(world, other);
			world.func_180501_a(pos.func_177984_a(), ChorusPlanksBlock.block.func_176223_P(), 3);
		}
		// Neither player swung, spent an item or got a cooldown, the sapling stayed, and no
		// particle appeared.
		for (ServerPlayerEntity player : new ServerPlayerEntity[]{roofed, other}) {
			assertFalse(player.field_82175_bq);
			assertEquals(64, player.func_184614_ca().func_190916_E());
			assertEquals(0, player.func_184811_cZ().ticks(player.func_184614_ca().func_77973_b()));
		}
		assertSame(ZelkovaSaplingBlock.block, world.func_180495_p(pos).func_177230_c());
		assertTrue(world.particles.isEmpty());
	}

	@Test
	void silverthaumGrowsAtOnceAndCreativeKeepsItsBoneMeal() {
		boolean grew = false;
		// Stops at the first world that grows; a creative player keeps all 64 on every try.
		for (int i = 0; i < TRIES && !grew; i++) {
			ServerWorld world = new ServerWorld();
			world.func_180501_a(pos, SilverthaumSaplingBlock.block.func_176223_P(), 3);
			ServerPlayerEntity player = ItemsTest.player(world, GameType.CREATIVE, Items.field_196106_bc, 64);
			use(world, player);
			grew = column(world, SilverthaumLogBlock.block) > 0;
			assertEquals(64, player.func_184614_ca().func_190916_E());
		}
		assertTrue(grew);
	}

	/** Uses the item until one use is spent, then ticks the server: nothing may grow before the 20th tick. */
	static boolean growsAfterTwentyTicks(Block sapling, Item item, Block log) {
		for (int i = 0; i < TRIES; i++) {
			ServerWorld world = new ServerWorld();
			world.func_180501_a(pos, sapling.func_176223_P(), 3);
			ServerPlayerEntity player = ItemsTest.player(world, GameType.SURVIVAL, item, 64);
			use(world, player);
			// Uses that spent nothing are not timed, and the next fresh world is tried.
			if (player.func_184614_ca().func_190916_E() == 64)
				continue;
			// After 19 ticks the sapling must still be there; the 20th tick may then grow it.
			tick(world, 19);
			assertSame(sapling, world.func_180495_p(pos).func_177230_c());
			tick(world, 1);
			if (column(world, log) > 0)
				return true;
		}
		// False when no try grew on the 20th tick.
		return false;
	}

	@Test
	void cinnamonAndViribrisGrowTwentyServerTicksAfterTheirItem() {
		assertTrue(growsAfterTwentyTicks(CinnamonSaplingBlock.block, Items.field_196106_bc, CinnamonLogBlock.block));
		assertTrue(growsAfterTwentyTicks(ViribrisFungusBlock.block, WitherMealItem.item, ViribrisLogBlock.block));
		// Bone meal on a viribris fungus does nothing: 50 uses spend none, and 20 ticks later the
		// fungus remains.
		ServerWorld world = new ServerWorld();
		world.func_180501_a(pos, ViribrisFungusBlock.block.func_176223_P(), 3);
		ServerPlayerEntity player = ItemsTest.player(world, GameType.SURVIVAL, Items.field_196106_bc, 64);
		for (int i = 0; i < 50; i++)
			use(world, player);
		tick(world, 20);
		assertEquals(64, player.func_184614_ca().func_190916_E());
		assertSame(ViribrisFungusBlock.block, world.func_180495_p(pos).func_177230_c());
	}

	/**
	 * Builds the map the procedures read: x, y and z boxed as Integer, plus the world, with no
	 * entity.
	 */
	static Map<String, Object> at(ServerWorld world, BlockPos at) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", at.func_177958_n());
		dependencies.put("y", at.func_177956_o());
		dependencies.put("z", at.func_177952_p());
		dependencies.put("world", world);
		return dependencies;
	}

	@Test
	void proceduresWithNoCallerKeepTheirRules() {
		ServerWorld world = new ServerWorld();
		// The first ground block under pos is accepted for a palm sapling, and planks in its place
		// are refused.
		world.func_180501_a(pos.func_177977_b(), Blocks.field_150354_m.func_176223_P(), 3);
		assertTrue(PalmSaplingValidProcedure.executeProcedure(at(world, pos)));
		world.func_180501_a(pos.func_177977_b(), ChorusPlanksBlock.block.func_176223_P(), 3);
		assertFalse(PalmSaplingValidProcedure.executeProcedure(at(world, pos)));

		world.func_180501_a(pos, ChorusPlanksBlock.block.func_176223_P(), 3);
		// A block at offset (1, 0, 1) leaves the block at pos unchanged; the same block at (1, 0,
		// 0) turns it into overgrown mud bricks.
		world.func_180501_a(pos.func_177982_a(1, 0, 1), Blocks.field_196658_i.func_176223_P(), 3);
		PROCMudBrickOvergrowProcedure.executeProcedure(at(world, pos));
		assertSame(ChorusPlanksBlock.block, world.func_180495_p(pos).func_177230_c());
		world.func_180501_a(pos.func_177982_a(1, 0, 0), Blocks.field_196658_i.func_176223_P(), 3);
		PROCMudBrickOvergrowProcedure.executeProcedure(at(world, pos));
		assertSame(OvergrownMudBricksBlock.block, world.func_180495_p(pos).func_177230_c());

		ServerWorld column = new ServerWorld();
		BlockPos top = new BlockPos(0, 70, 0);
		// Run at y 70, the procedure fills y 67 to 69 at (2, 2) with zelkova logs, replaces the
		// block that was at 67, keeps the planks at 66 and leaves 70 as air.
		column.func_180501_a(new BlockPos(2, 67, 2), Blocks.field_150329_H.func_176223_P(), 3);
		column.func_180501_a(new BlockPos(2, 66, 2), ChorusPlanksBlock.block.func_176223_P(), 3);
		NaturalZelkovaOnStructureInstanceGeneratedProcedure.executeProcedure(at(column, top));
		for (int y = 67; y <= 69; y++)
			assertSame(ZelkovaLogBlock.block, column.func_180495_p(new BlockPos(2, y, 2)).func_177230_c());
		assertSame(ChorusPlanksBlock.block, column.func_180495_p(new BlockPos(2, 66, 2)).func_177230_c());
		assertSame(Blocks.field_150350_a, column.func_180495_p(new BlockPos(2, 70, 2)).func_177230_c());

		ServerWorld dungeon = new ServerWorld();
		BlockPos at = new BlockPos(10, 40, 10);
		// Planks at (6, 39, 6), four off each way and one below, do not make the spot valid;
		// planks added at (6, 46, 6), six above, do.
		dungeon.func_180501_a(new BlockPos(6, 39, 6), ChorusPlanksBlock.block.func_176223_P(), 3);
		assertFalse(NetherDungeonValidPosProcedure.executeProcedure(at(dungeon, at)));
		dungeon.func_180501_a(new BlockPos(6, 46, 6), ChorusPlanksBlock.block.func_176223_P(), 3);
		assertTrue(NetherDungeonValidPosProcedure.executeProcedure(at(dungeon, at)));

		ServerWorld nylium = new ServerWorld();
		// Netherrack under pos fails the nylium condition, and embercrag passes it.
		nylium.func_180501_a(pos.func_177977_b(), Blocks.field_150424_aL.func_176223_P(), 3);
		assertFalse(ViribrisNyliumAdditionalGenerationConditionProcedure.executeProcedure(at(nylium, pos)));
		nylium.func_180501_a(pos.func_177977_b(), EmbercragBlock.block.func_176223_P(), 3);
		assertTrue(ViribrisNyliumAdditionalGenerationConditionProcedure.executeProcedure(at(nylium, pos)));
	}
}

/*
 * Turns the block at the given position into the default state of OvergrownMudBricksBlock.block,
 * but only when the position above passes the world's func_175623_d check and at least one of
 * twelve nearby positions holds Blocks.field_196658_i. The caller passes x, y, z and world in a
 * string-keyed map. A missing or null entry ends the call before the world is read, and the only
 * effect is that single block write.
 */
package net.zalrilix.reversion.procedures;

import java.util.Map;

import net.zalrilix.reversion.ReversionMod;
import net.zalrilix.reversion.block.OvergrownMudBricksBlock;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class PROCMudBrickOvergrowProcedure {
	/**
	 * Coordinates may arrive as Integer or Double. Both are widened to double and then truncated
	 * back to int for every BlockPos, so 5 and 5.0 give the same result.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that maps to null returns without a warning; only a key absent from the map is
		// logged. Either way the method stops, so nothing is checked or written.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ReversionMod.LOGGER.warn("Failed to load dependency x for procedure PROCMudBrickOvergrow!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ReversionMod.LOGGER.warn("Failed to load dependency y for procedure PROCMudBrickOvergrow!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ReversionMod.LOGGER.warn("Failed to load dependency z for procedure PROCMudBrickOvergrow!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ReversionMod.LOGGER.warn("Failed to load dependency world for procedure PROCMudBrickOvergrow!");
			return;
		}
		// A value that is neither Integer nor Double, such as a Long, is not converted: the double
		// cast throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Overgrow only with air above and a grass block somewhere alongside
		if (world.func_175623_d(new BlockPos((int) (x), (int) (y + 1), (int) (z)))
				&& ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z))).func_177230_c() == Blocks.field_196658_i
						|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z))).func_177230_c() == Blocks.field_196658_i
								|| (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z - 1))).func_177230_c() == Blocks.field_196658_i
										|| (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 1))).func_177230_c() == Blocks.field_196658_i
												|| (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z))).func_177230_c() == Blocks.field_196658_i
														|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z))).func_177230_c() == Blocks.field_196658_i
																|| (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z))).func_177230_c() == Blocks.field_196658_i
																		|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z))).func_177230_c() == Blocks.field_196658_i
																				|| (world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z + 1))).func_177230_c() == Blocks.field_196658_i
																						|| (world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z - 1))).func_177230_c() == Blocks.field_196658_i
																								|| (world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z + 1))).func_177230_c() == Blocks.field_196658_i
																										|| world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z - 1))).func_177230_c() == Blocks.field_196658_i))))))))))))) {
			// This write is reached when any one of the twelve positions matches. Those positions
			// are the four horizontal neighbours at the same y, plus the x and z neighbours one
			// level up and one level down. Diagonals such as (x+1, y, z+1) are never examined. The
			// (int) casts truncate toward zero, so x = -2.7 gives -2 and 2.7 gives 2.
			world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), OvergrownMudBricksBlock.block.func_176223_P(), 3);
		}
	}
}

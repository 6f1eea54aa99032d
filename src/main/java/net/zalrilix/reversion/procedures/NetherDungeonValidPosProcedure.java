/*
 * Answers whether the blocks one below y and six above y, both at (x-4, z-4), pass the
 * func_200132_m state check, returning false when x, y, z or world is missing from the dependency
 * map.
 */
package net.zalrilix.reversion.procedures;

import java.util.Map;

import net.zalrilix.reversion.ReversionMod;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class NetherDungeonValidPosProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns false with no warning; only an absent key is
		// logged.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ReversionMod.LOGGER.warn("Failed to load dependency x for procedure NetherDungeonValidPos!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ReversionMod.LOGGER.warn("Failed to load dependency y for procedure NetherDungeonValidPos!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ReversionMod.LOGGER.warn("Failed to load dependency z for procedure NetherDungeonValidPos!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ReversionMod.LOGGER.warn("Failed to load dependency world for procedure NetherDungeonValidPos!");
			return false;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Example: x = 10, y = 40, z = 10 tests (6, 39, 6) and then, only if that passes, (6, 46,
		// 6).
		if (world.func_180495_p(new BlockPos((int) (x - 4), (int) (y - 1), (int) (z - 4))).func_200132_m()
				&& world.func_180495_p(new BlockPos((int) (x - 4), (int) (y + 6), (int) (z - 4))).func_200132_m()) {
			return true;
		}
		return false;
	}
}

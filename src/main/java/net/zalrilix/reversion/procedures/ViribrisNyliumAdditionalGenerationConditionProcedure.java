/*
 * Returns whether the block directly below the given position, at y - 1, is EmbercragBlock.block,
 * as a yes or no condition. If any of x, y, z or world is null, it returns false, and it logs a
 * warning only when the key is absent from the map.
 */
package net.zalrilix.reversion.procedures;

import java.util.Map;

import net.zalrilix.reversion.ReversionMod;
import net.zalrilix.reversion.block.EmbercragBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class ViribrisNyliumAdditionalGenerationConditionProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ReversionMod.LOGGER
						.warn("Failed to load dependency x for procedure ViribrisNyliumAdditionalGenerationCondition!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ReversionMod.LOGGER
						.warn("Failed to load dependency y for procedure ViribrisNyliumAdditionalGenerationCondition!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ReversionMod.LOGGER
						.warn("Failed to load dependency z for procedure ViribrisNyliumAdditionalGenerationCondition!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ReversionMod.LOGGER
						.warn("Failed to load dependency world for procedure ViribrisNyliumAdditionalGenerationCondition!");
			return false;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates are truncated to int before the lookup, so a call with y 70.0 checks y 69.
		// Any other block below, air included, falls through to false.
		if (((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() == EmbercragBlock.block)) {
			return true;
		}
		return false;
	}
}

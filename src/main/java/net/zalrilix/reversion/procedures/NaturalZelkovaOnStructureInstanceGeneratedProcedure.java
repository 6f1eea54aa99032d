/*
 * Extends a column of ZelkovaLogBlock downward beneath the spot offset by +2 on x and z, replacing
 * blocks that match a fixed set of blocks and tags, at most 20 of them. The coordinates and the
 * world come from a string-keyed dependency map, and the method returns without acting if any of
 * the four is null.
 */
package net.zalrilix.reversion.procedures;

import java.util.Locale;
import java.util.Map;

import net.zalrilix.reversion.ReversionMod;
import net.zalrilix.reversion.block.ZelkovaLogBlock;
import net.minecraft.block.Blocks;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class NaturalZelkovaOnStructureInstanceGeneratedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each check returns early on a null value but warns only when the key is absent, so a key
		// mapped to null stops silently.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ReversionMod.LOGGER.warn("Failed to load dependency x for procedure NaturalZelkovaOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ReversionMod.LOGGER.warn("Failed to load dependency y for procedure NaturalZelkovaOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ReversionMod.LOGGER.warn("Failed to load dependency z for procedure NaturalZelkovaOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ReversionMod.LOGGER.warn("Failed to load dependency world for procedure NaturalZelkovaOnStructureInstanceGenerated!");
			return;
		}
		// Coordinates may be boxed Integer or Double; the later (int) casts truncate toward zero,
		// so x = -3.5 gives (int)(x + 2) = -1.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Depth below y of the tested block; it starts one below y and grows only after a
		// replacement.
		double ypos = 1;
		// Always runs 20 passes; after a miss, ypos stops growing and later passes retest that
		// unchanged block. Example: y = 64, matches at 63 and 62, miss at 61 gives logs at 63 and
		// 62 only.
		for (int pass = 0; pass < 20; pass++) {
			if (world.func_180495_p(new BlockPos((int) (x + 2), (int) (y - ypos), (int) (z + 2))).func_177230_c() == Blocks.field_150350_a
					|| world.func_180495_p(new BlockPos((int) (x + 2), (int) (y - ypos), (int) (z + 2))).func_177230_c() == Blocks.field_150355_j
					|| world.func_180495_p(new BlockPos((int) (x + 2), (int) (y - ypos), (int) (z + 2))).func_177230_c() == Blocks.field_150355_j
					|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("minecraft:flowers").toLowerCase(java.util.Locale.ENGLISH)))
							.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) (y - ypos), (int) (z + 2))).func_177230_c())
					|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("minecraft:leaves").toLowerCase(java.util.Locale.ENGLISH)))
							.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) (y - ypos), (int) (z + 2))).func_177230_c())
					|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("reversion:grass_replace").toLowerCase(java.util.Locale.ENGLISH)))
							.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) (y - ypos), (int) (z + 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y - ypos), (int) (z + 2)), ZelkovaLogBlock.block.func_176223_P(), 3);
				ypos = ypos + 1;
			}
		}
	}
}

/*
 * Grows a palm at a position with a 30% chance per call. It stacks zero to four PalmLogBlock
 * blocks upward from (x, y, z), then places the reversion:palm_from_sap structure template with
 * its corner just above the top log, shifted 3 blocks toward negative x and z. The trunk height
 * comes from a chain of fresh Math.random() draws, each tried only when the one before it was not
 * below its threshold. Inputs come in a string-keyed map holding x, y, z and world, and the
 * template step runs only on a ServerWorld.
 */
package net.zalrilix.reversion.procedures;

import java.util.Map;

import net.zalrilix.reversion.ReversionMod;
import net.zalrilix.reversion.block.PalmLogBlock;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

public class PROCPalmSapGrowNatProcedure {
	/**
	 * Returns nothing. Its effects are block writes plus a template placement, or nothing at all
	 * when an input is missing or the first roll is 0.3 or more.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present key with a null value stops the call silently; an absent key logs a warning
		// first.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ReversionMod.LOGGER.warn("Failed to load dependency x for procedure PROCPalmSapGrowNat!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ReversionMod.LOGGER.warn("Failed to load dependency y for procedure PROCPalmSapGrowNat!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ReversionMod.LOGGER.warn("Failed to load dependency z for procedure PROCPalmSapGrowNat!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ReversionMod.LOGGER.warn("Failed to load dependency world for procedure PROCPalmSapGrowNat!");
			return;
		}
		// Integer inputs are unboxed and anything else is cast to Double, so a Long or Float here
		// throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Pick a random trunk height, then place the crown structure on top of it
		if (Math.random() < 0.3) {
			// Each else-if draws a new number, so the chances multiply. Four logs: 0.3 × 0.07 =
			// 2.1%. Three logs: 0.3 × 0.93 × 0.3 ≈ 8.4%. Two logs ≈ 9.8%, one log ≈ 6.8% and no
			// logs ≈ 2.9%, which together make up the full 30%.
			if (Math.random() < 0.07) {
				// Four logs fill y through y+3 and overwrite the block at (x, y, z) itself, so the
				// template corner goes at y+4.
				world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), PalmLogBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x), (int) (y + 1), (int) (z)), PalmLogBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x), (int) (y + 2), (int) (z)), PalmLogBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x), (int) (y + 3), (int) (z)), PalmLogBlock.block.func_176223_P(), 3);
				// Outside a ServerWorld the logs are still written but no crown is placed.
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("reversion", "palm_from_sap"));
					// A null template skips placement and leaves the trunk bare.
					if (template != null)
						template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 3), (int) (y + 4), (int) (z - 3)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
				}
			} else if (Math.random() < 0.3) {
				// Three-log trunk, so the template corner drops to y+3 to stay on top of it.
				world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), PalmLogBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x), (int) (y + 1), (int) (z)), PalmLogBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x), (int) (y + 2), (int) (z)), PalmLogBlock.block.func_176223_P(), 3);
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("reversion", "palm_from_sap"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 3), (int) (y + 3), (int) (z - 3)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
				}
			} else if (Math.random() < 0.5) {
				// Two-log trunk, with the template corner at y+2.
				world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), PalmLogBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x), (int) (y + 1), (int) (z)), PalmLogBlock.block.func_176223_P(), 3);
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("reversion", "palm_from_sap"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 3), (int) (y + 2), (int) (z - 3)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
				}
			} else if (Math.random() < 0.7) {
				// One log at y, with the template corner at y+1.
				world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), PalmLogBlock.block.func_176223_P(), 3);
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("reversion", "palm_from_sap"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 3), (int) (y + 1), (int) (z - 3)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
				}
			} else if (Math.random() < 1) {
				// Math.random() returns values below 1, so this branch is always taken once
				// reached. No logs are placed and the template corner sits at (x-3, y, z-3).
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("reversion", "palm_from_sap"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 3), (int) (y), (int) (z - 3)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
				}
			}
		}
	}
}

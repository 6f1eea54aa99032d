/*
 * Handles using a held item on a zelkova sapling block. When the block at x,y,z is the sapling, a
 * world check on the position above passes, and the entity's held stack is one specific vanilla
 * item, it puts a cooldown on that item and swings the main hand. It then may replace the sapling
 * with a column of zelkova logs topped by a structure template. The creative test only decides
 * whether one item is taken from the stack; both branches run the same particle burst and the same
 * nested height rolls. All input comes through the dependencies map, and nothing is returned or
 * kept between calls.
 */
package net.zalrilix.reversion.procedures;

import java.util.Map;

import net.zalrilix.reversion.ReversionMod;
import net.zalrilix.reversion.block.ZelkovaLogBlock;
import net.zalrilix.reversion.block.ZelkovaSaplingBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

public class PROCZelkovaSaplingGrowProcedure {
	/**
	 * Does nothing unless all five dependencies are present and the three guard conditions hold.
	 * About 42% of qualifying calls (0.7 success times 0.6 growth) end with logs placed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check returns early when the value is null, but the warning is logged
		// only when the key is absent altogether, so a key mapped to null fails silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ReversionMod.LOGGER.warn("Failed to load dependency entity for procedure PROCZelkovaSaplingGrow!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ReversionMod.LOGGER.warn("Failed to load dependency x for procedure PROCZelkovaSaplingGrow!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ReversionMod.LOGGER.warn("Failed to load dependency y for procedure PROCZelkovaSaplingGrow!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ReversionMod.LOGGER.warn("Failed to load dependency z for procedure PROCZelkovaSaplingGrow!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ReversionMod.LOGGER.warn("Failed to load dependency world for procedure PROCZelkovaSaplingGrow!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double. Both widen to double here and are later
		// cast to int for block positions, which truncates toward zero: 4.9 becomes 4 and -3.5
		// becomes -3.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// All three must hold: the block at the position is the zelkova sapling, the world
		// predicate for the position one block up returns true, and the held stack is of that
		// vanilla item. Non-living entities count as holding the empty stack. The held-stack
		// expression is rebuilt inline at each use below rather than stored.
		if (world.func_180495_p((new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == (ZelkovaSaplingBlock.block) && world.func_175710_j((new BlockPos((int) x, (int) (y + 1), (int) z))) && (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == (Items.field_196106_bc))) {
			// Only players get the cooldown of 20 on the held item's type. It is applied before
			// any random roll, so failed attempts are throttled as well.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ()
						.func_185145_a((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()), 20);
			// The main-hand swing also happens on every qualifying call, whether or not the roll
			// below succeeds.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			// The other 30% of qualifying calls stop here: no item is taken, no particles appear
			// and the sapling stays.
			if (Math.random() < 0.7) {
				// The anonymous helper only answers whether the entity is a creative player;
				// creative players keep their item but otherwise get the same outcome.
				if (!(new Object() {
					public boolean checkGamemode(Entity _ent) {
						// A server player's game type is read from its own state. On a client-side
						// world it is looked up in the client's player list by profile id, and a
						// missing entry counts as not creative; any other entity is not creative.
						if (_ent instanceof ServerPlayerEntity)
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						} else
							return false;
					}
				}.checkGamemode(entity))) {
					(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_190918_g(1);
					// Non-creative path, after one item was taken from the held stack. Particles
					// are spawned only on a ServerWorld: five of them at x,y,z with a 0.5 spread
					// on each axis.
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_218420_D, x, y, z, 5, 0.5, 0.5, 0.5, 0.01);
					// 60% of successful uses grow; the other 40% only spend the item and show
					// particles. The nested rolls below then pick one height, each tested only
					// when the earlier one failed.
					if (Math.random() < 0.6) {
						// Tallest form, 2% of growths: seven logs from y to y+6, with the top
						// template's corner at (x-2, y+7, z-2), right above the last log. Per
						// qualifying call this is 0.7 × 0.6 × 0.02 = 0.84%.
						if (Math.random() < 0.02) {
							// The first write replaces the sapling itself with a log, so the
							// sapling check above fails for any later call at this position.
							world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
							world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
							world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
							world.func_180501_a(new BlockPos((int) x, (int) (y + 3), (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
							world.func_180501_a(new BlockPos((int) x, (int) (y + 4), (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
							world.func_180501_a(new BlockPos((int) x, (int) (y + 5), (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
							world.func_180501_a(new BlockPos((int) x, (int) (y + 6), (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
							// Templates are loaded and placed only through a ServerWorld. On other
							// IWorld types the logs are placed without a template.
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("reversion", "zelkova_tree_top"));
								// A null template skips placement and leaves only the logs.
								// Placement is unrotated and unmirrored and uses the world's own
								// random source.
								if (template != null)
									template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 2), (int) (y + 7), (int) (z - 2)), new PlacementSettings().func_186220_a(Rotation.NONE)
											.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
							}
						} else {
							// 30% of the remaining 98% of growths: five logs (y to y+4) with the
							// clearing template at y+5. That is about 12.3% of qualifying calls
							// (0.42 × 0.98 × 0.3).
							if (Math.random() < 0.3) {
								world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
								world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
								world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
								world.func_180501_a(new BlockPos((int) x, (int) (y + 3), (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
								world.func_180501_a(new BlockPos((int) x, (int) (y + 4), (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
								if (world instanceof ServerWorld) {
									// In every case the template corner sits two blocks back on x
									// and z and on the block just above the topmost log.
									Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("reversion", "zelkova_tree_clearing"));
									if (template != null)
										template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 2), (int) (y + 5), (int) (z - 2)), new PlacementSettings().func_186220_a(Rotation.NONE)
												.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
								}
							} else {
								// Half of what is left: three logs (y to y+2) with the clearing
								// template at y+3. That is about 14.4% of qualifying calls (0.42 ×
								// 0.98 × 0.7 × 0.5).
								if (Math.random() < 0.5) {
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
									world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
									world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
									if (world instanceof ServerWorld) {
										Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("reversion", "zelkova_tree_clearing"));
										if (template != null)
											template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 2), (int) (y + 3), (int) (z - 2)), new PlacementSettings().func_186220_a(Rotation.NONE)
													.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
									}
								} else {
									// Math.random() returns values in [0, 1), so this test always
									// passes. The last case is a single log in place of the
									// sapling with the clearing template at y+1, also about 14.4%
									// of qualifying calls.
									if (Math.random() < 1) {
										world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
										if (world instanceof ServerWorld) {
											Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("reversion", "zelkova_tree_clearing"));
											if (template != null)
												template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 2), (int) (y + 1), (int) (z - 2)), new PlacementSettings().func_186220_a(Rotation.NONE)
														.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
										}
									}
								}
							}
						}
					}
				} else {
					// Creative path: the same particle burst and the same 2% / 30% / 50% / rest
					// height split with the same offsets, but the held stack is left untouched.
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_218420_D, x, y, z, 5, 0.5, 0.5, 0.5, 0.01);
					if (Math.random() < 0.6) {
						// Seven logs plus the top template at y+7, as in the non-creative branch.
						if (Math.random() < 0.02) {
							world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
							world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
							world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
							world.func_180501_a(new BlockPos((int) x, (int) (y + 3), (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
							world.func_180501_a(new BlockPos((int) x, (int) (y + 4), (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
							world.func_180501_a(new BlockPos((int) x, (int) (y + 5), (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
							world.func_180501_a(new BlockPos((int) x, (int) (y + 6), (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("reversion", "zelkova_tree_top"));
								if (template != null)
									template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 2), (int) (y + 7), (int) (z - 2)), new PlacementSettings().func_186220_a(Rotation.NONE)
											.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
							}
						} else {
							// Five logs with the clearing template at y+5.
							if (Math.random() < 0.3) {
								world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
								world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
								world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
								world.func_180501_a(new BlockPos((int) x, (int) (y + 3), (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
								world.func_180501_a(new BlockPos((int) x, (int) (y + 4), (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
								if (world instanceof ServerWorld) {
									Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("reversion", "zelkova_tree_clearing"));
									if (template != null)
										template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 2), (int) (y + 5), (int) (z - 2)), new PlacementSettings().func_186220_a(Rotation.NONE)
												.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
								}
							} else {
								// Three logs with the clearing template at y+3.
								if (Math.random() < 0.5) {
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
									world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
									world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
									if (world instanceof ServerWorld) {
										Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("reversion", "zelkova_tree_clearing"));
										if (template != null)
											template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 2), (int) (y + 3), (int) (z - 2)), new PlacementSettings().func_186220_a(Rotation.NONE)
													.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
									}
								} else {
									// Always true, as above: one log with the clearing template at
									// y+1.
									if (Math.random() < 1) {
										world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (ZelkovaLogBlock.block).func_176223_P(), 3);
										if (world instanceof ServerWorld) {
											Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("reversion", "zelkova_tree_clearing"));
											if (template != null)
												template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 2), (int) (y + 1), (int) (z - 2)), new PlacementSettings().func_186220_a(Rotation.NONE)
														.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}

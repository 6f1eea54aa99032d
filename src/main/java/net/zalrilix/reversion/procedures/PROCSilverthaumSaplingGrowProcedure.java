/*
 * Grows a Silverthaum sapling when an entity holding Items.field_196106_bc in its main hand
 * triggers the procedure at the sapling's position. The dependency map is read and validated
 * first, and then three gates must pass in order: the block at (x, y, z) is the sapling,
 * func_175710_j holds for the block above, and the held item matches. A passing call puts a
 * cooldown on the item and swings the main hand. With 70% odds it then spawns particles, takes one
 * item from non-creative holders and rolls for growth. Growth stacks zero to four
 * SilverthaumLogBlock states upward from the sapling and places the "reversion:silverthaum"
 * template directly above the top log.
 */
package net.zalrilix.reversion.procedures;

import java.util.Map;

import net.zalrilix.reversion.ReversionMod;
import net.zalrilix.reversion.block.SilverthaumLogBlock;
import net.zalrilix.reversion.block.SilverthaumSaplingBlock;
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

/**
 * Holds only a static entry point and keeps no state between calls, so each invocation rolls its
 * chances afresh.
 */
public class PROCSilverthaumSaplingGrowProcedure {
	/**
	 * Expects the keys "entity", "x", "y", "z" and "world"; x, y and z may be Integer or Double,
	 * and world must be an IWorld. Returns without effect when any gate fails.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each key is checked in turn and the first failure returns. A warning is logged only when
		// the key is absent, so a key that is present but mapped to null exits silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ReversionMod.LOGGER.warn("Failed to load dependency entity for procedure PROCSilverthaumSaplingGrow!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ReversionMod.LOGGER.warn("Failed to load dependency x for procedure PROCSilverthaumSaplingGrow!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ReversionMod.LOGGER.warn("Failed to load dependency y for procedure PROCSilverthaumSaplingGrow!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ReversionMod.LOGGER.warn("Failed to load dependency z for procedure PROCSilverthaumSaplingGrow!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ReversionMod.LOGGER.warn("Failed to load dependency world for procedure PROCSilverthaumSaplingGrow!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is unboxed and widened; any other value is cast to Double, so a Float or Long
		// here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates become block positions through int casts, which truncate toward zero: x =
		// -2.5 maps to block -2, not -3.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == SilverthaumSaplingBlock.block) {
			// The block directly above the sapling must pass func_175710_j; otherwise the item is
			// not used at all.
			if (world.func_175710_j(new BlockPos((int) x, (int) (y + 1), (int) z))) {
				// Entities that are not LivingEntity are treated as holding
				// ItemStack.field_190927_a, so they never match and the procedure stops here.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_196106_bc) {
					// The cooldown of 20 is keyed on the item type, not the stack. It applies on
					// every accepted use, including uses whose later rolls fail.
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_184811_cZ()
								.func_185145_a((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b(), 20);
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					// This 70% roll alone gates particles, item use and growth; when it fails, the
					// cooldown and swing above have still happened.
					if (Math.random() < 0.7) {
						// The anonymous class exists only to hold checkGamemode. Its result
						// decides whether one item is taken from the held stack, and both branches
						// then run the same particle and growth code.
						if (!(new Object() {
							public boolean checkGamemode(Entity ent) {
								if (ent instanceof ServerPlayerEntity) {
									// On the server, the game mode is read straight from the
									// player's field_71134_c.
									return ((ServerPlayerEntity) ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
								} else if (ent instanceof PlayerEntity && ent.field_70170_p.func_201670_d()) {
									NetworkPlayerInfo npi = Minecraft.func_71410_x().func_147114_u()
											.func_175102_a(((AbstractClientPlayerEntity) ent).func_146103_bH().getId());
									return npi != null && npi.func_178848_b() == GameType.CREATIVE;
								}
								return false;
							}
						}.checkGamemode(entity))) {
							(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190918_g(1);
							// Particles are spawned only on a ServerWorld: 5 of them, centred on
							// the raw x, y and z, with a spread of 0.5 on each axis.
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleTypes.field_218420_D, x, y, z, 5, 0.5, 0.5, 0.5, 0.01);
							// Growth succeeds with 60% odds, so one accepted use grows the tree
							// with overall odds of 0.7 × 0.6 = 0.42, while a non-creative holder
							// loses an item with odds of 0.7.
							if (Math.random() < 0.6) {
								// Each else-if draws a new random number, so the thresholds are
								// conditional: four logs has odds of 0.07; three logs 0.93 × 0.3 =
								// 0.279; two logs 0.651 × 0.5 = 0.3255; one log 0.3255 × 0.7 =
								// 0.22785; and no logs the remaining 0.09765. These sum to 1.
								if (Math.random() < 0.07) {
									// Flag 3 both updates neighbours and sends the change to
									// clients. This first call replaces the sapling itself with a
									// log.
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), SilverthaumLogBlock.block.func_176223_P(), 3);
									world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), SilverthaumLogBlock.block.func_176223_P(), 3);
									world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) z), SilverthaumLogBlock.block.func_176223_P(), 3);
									world.func_180501_a(new BlockPos((int) x, (int) (y + 3), (int) z), SilverthaumLogBlock.block.func_176223_P(), 3);
									// Logs are placed in any IWorld, but the template is placed
									// only on a ServerWorld, so elsewhere the trunk appears
									// without its top.
									if (world instanceof ServerWorld) {
										Template template = ((ServerWorld) world).func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "silverthaum"));
										// When the lookup returns null, placement is skipped and
										// only the logs remain.
										if (template != null) {
											// The corner sits 3 blocks back on x and z and one
											// block above the top log, at y + 4 here. Placement
											// uses no rotation or mirror and draws on the world's
											// own random source.
											template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 3), (int) (y + 4), (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
													((World) world).field_73012_v);
										}
									}
								} else if (Math.random() < 0.3) {
									// Same pattern with three logs, from y to y + 2, and the
									// template corner at y + 3.
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), SilverthaumLogBlock.block.func_176223_P(), 3);
									world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), SilverthaumLogBlock.block.func_176223_P(), 3);
									world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) z), SilverthaumLogBlock.block.func_176223_P(), 3);
									if (world instanceof ServerWorld) {
										Template template = ((ServerWorld) world).func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "silverthaum"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 3), (int) (y + 3), (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
													((World) world).field_73012_v);
										}
									}
								} else if (Math.random() < 0.5) {
									// Two logs at y and y + 1, with the template corner at y + 2.
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), SilverthaumLogBlock.block.func_176223_P(), 3);
									world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), SilverthaumLogBlock.block.func_176223_P(), 3);
									if (world instanceof ServerWorld) {
										Template template = ((ServerWorld) world).func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "silverthaum"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 3), (int) (y + 2), (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
													((World) world).field_73012_v);
										}
									}
								} else if (Math.random() < 0.7) {
									// One log replaces the sapling, and the template corner is at
									// y + 1.
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), SilverthaumLogBlock.block.func_176223_P(), 3);
									if (world instanceof ServerWorld) {
										Template template = ((ServerWorld) world).func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "silverthaum"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 3), (int) (y + 1), (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
													((World) world).field_73012_v);
										}
									}
								} else {
									// Math.random() is always below 1, so this check always
									// passes. With no logs, the template corner is at the
									// sapling's own height, and this code sets no block at the
									// sapling's position.
									if (Math.random() < 1) {
										if (world instanceof ServerWorld) {
											Template template = ((ServerWorld) world).func_184163_y()
													.func_200220_a(new ResourceLocation("reversion", "silverthaum"));
											if (template != null) {
												template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 3), (int) y, (int) (z - 3)),
														new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
														((World) world).field_73012_v);
											}
										}
									}
								}
							}
						} else {
							// Creative branch: the effects are identical to the branch above,
							// except that the held stack is not shrunk, so an edit to one copy
							// must be mirrored in the other.
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleTypes.field_218420_D, x, y, z, 5, 0.5, 0.5, 0.5, 0.01);
							// Same 60% growth roll and the same conditional odds as in the
							// non-creative branch.
							if (Math.random() < 0.6) {
								if (Math.random() < 0.07) {
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), SilverthaumLogBlock.block.func_176223_P(), 3);
									world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), SilverthaumLogBlock.block.func_176223_P(), 3);
									world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) z), SilverthaumLogBlock.block.func_176223_P(), 3);
									world.func_180501_a(new BlockPos((int) x, (int) (y + 3), (int) z), SilverthaumLogBlock.block.func_176223_P(), 3);
									if (world instanceof ServerWorld) {
										Template template = ((ServerWorld) world).func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "silverthaum"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 3), (int) (y + 4), (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
													((World) world).field_73012_v);
										}
									}
								} else if (Math.random() < 0.3) {
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), SilverthaumLogBlock.block.func_176223_P(), 3);
									world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), SilverthaumLogBlock.block.func_176223_P(), 3);
									world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) z), SilverthaumLogBlock.block.func_176223_P(), 3);
									if (world instanceof ServerWorld) {
										Template template = ((ServerWorld) world).func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "silverthaum"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 3), (int) (y + 3), (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
													((World) world).field_73012_v);
										}
									}
								} else if (Math.random() < 0.5) {
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), SilverthaumLogBlock.block.func_176223_P(), 3);
									world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), SilverthaumLogBlock.block.func_176223_P(), 3);
									if (world instanceof ServerWorld) {
										Template template = ((ServerWorld) world).func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "silverthaum"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 3), (int) (y + 2), (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
													((World) world).field_73012_v);
										}
									}
								} else if (Math.random() < 0.7) {
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), SilverthaumLogBlock.block.func_176223_P(), 3);
									if (world instanceof ServerWorld) {
										Template template = ((ServerWorld) world).func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "silverthaum"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 3), (int) (y + 1), (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
													((World) world).field_73012_v);
										}
									}
								} else {
									if (Math.random() < 1) {
										if (world instanceof ServerWorld) {
											Template template = ((ServerWorld) world).func_184163_y()
													.func_200220_a(new ResourceLocation("reversion", "silverthaum"));
											if (template != null) {
												// As in the non-creative branch, the template corner
												// is at (x - 3, y, z - 3) and no logs are placed.
												template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 3), (int) y, (int) (z - 3)),
														new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
														((World) world).field_73012_v);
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
}

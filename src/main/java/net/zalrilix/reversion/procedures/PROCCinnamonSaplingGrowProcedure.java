/*
 * Handles using an item on a CinnamonSaplingBlock: when the sapling sits at the given position,
 * func_175710_j passes for the block above, and the main hand holds Items.field_196106_bc, it
 * swings that hand and calls func_184811_cZ().func_185145_a on players with the item and 20. On a
 * 70% roll it sends particles and schedules a one-shot growth task. The task registers on the
 * Forge event bus, counts 20 ended server ticks, then at random sets zero to four CinnamonLogBlock
 * logs topped by the reversion:cinnamon_from_sap template, and unregisters. Non-creative players
 * also get func_190918_g(1) on the held stack.
 */
package net.zalrilix.reversion.procedures;

import java.util.Map;

import net.zalrilix.reversion.ReversionMod;
import net.zalrilix.reversion.block.CinnamonLogBlock;
import net.zalrilix.reversion.block.CinnamonSaplingBlock;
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PROCCinnamonSaplingGrowProcedure {
	/**
	 * Reads entity, coordinates and world from the map; any null value ends the call, with a
	 * warning only when the key is absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ReversionMod.LOGGER.warn("Failed to load dependency entity for procedure PROCCinnamonSaplingGrow!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ReversionMod.LOGGER.warn("Failed to load dependency x for procedure PROCCinnamonSaplingGrow!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ReversionMod.LOGGER.warn("Failed to load dependency y for procedure PROCCinnamonSaplingGrow!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ReversionMod.LOGGER.warn("Failed to load dependency z for procedure PROCCinnamonSaplingGrow!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ReversionMod.LOGGER.warn("Failed to load dependency world for procedure PROCCinnamonSaplingGrow!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// All three conditions must hold; positions are truncated with (int), so x = 5.9 tests
		// block 5. A non-living entity is compared using the fallback stack
		// ItemStack.field_190927_a.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == CinnamonSaplingBlock.block
				&& world.func_175710_j(new BlockPos((int) x, (int) (y + 1), (int) z))
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_196106_bc) {
			// Any living entity swings, not only players.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			}
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_184811_cZ()
						.func_185145_a((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b(), 20);
			}
			// A roll of 0.7 or more ends the call after the swing and the player call, with no
			// particles and no growth.
			if (Math.random() < 0.7) {
				// Non-creative players take this branch, which differs from the else branch only
				// by calling func_190918_g(1) on the held stack first.
				if (!new Object() {
					// Returns true only for a player in CREATIVE: a ServerPlayerEntity is read
					// from its own game-mode field, a player in a world reporting func_201670_d
					// from the connection's player-info entry keyed by its profile id; a missing
					// entry or any other entity gives false.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190918_g(1);
					// Particles go out only through a ServerWorld; elsewhere this step is skipped,
					// but the growth task is still scheduled.
					if (world instanceof ServerWorld) {
						((ServerWorld) world).func_195598_a(ParticleTypes.field_218420_D, x, y, z, 5, 0.5, 0.5, 0.5, 0.01);
					}
					// Grows the tree after a delay of server ticks
					new Object() {
						// Count of END phases seen since start, compared against waitTicks.
						private int ticks = 0;
						// Holds the int argument as a float; with 20, run fires on the 20th
						// counted tick.
						private float waitTicks;
						// Shadows the outer world; run uses this field, while x, y and z come from
						// the enclosing method and stay fixed at the use position.
						private IWorld world;

						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							// The instance stays on the bus, and tick keeps being called, until
							// run unregisters it.
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// Counting only the END phase adds one per server tick rather than one
							// per phase.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							// One 0.6 roll decides whether anything grows; each else-if below
							// draws a fresh number, so the odds multiply: four logs 0.6×0.07 =
							// 0.042, three 0.6×0.93×0.3 ≈ 0.167, two ≈ 0.195, one ≈ 0.137,
							// template only ≈ 0.059, totalling 0.6.
							if (Math.random() < 0.6) {
								if (Math.random() < 0.07) {
									// Logs fill y to y+3 starting at the sapling's position, and
									// the template's corner goes to (x-3, y+4, z-3), right above
									// the top log; each lower branch has one log fewer and the
									// template one lower.
									this.world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), CinnamonLogBlock.block.func_176223_P(), 3);
									this.world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), CinnamonLogBlock.block.func_176223_P(), 3);
									this.world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) z), CinnamonLogBlock.block.func_176223_P(), 3);
									this.world.func_180501_a(new BlockPos((int) x, (int) (y + 3), (int) z), CinnamonLogBlock.block.func_176223_P(), 3);
									// Logs are set on any IWorld, but the template is placed only
									// on a ServerWorld, loaded by name through func_184163_y; a
									// null result leaves just the logs.
									if (this.world instanceof ServerWorld) {
										Template template = ((ServerWorld) this.world).func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "cinnamon_from_sap"));
										if (template != null) {
											// Placement uses no rotation or mirror, null for
											// func_186218_a, false for func_186222_a, and the
											// world's random source field_73012_v.
											template.func_237144_a_((ServerWorld) this.world, new BlockPos((int) (x - 3), (int) (y + 4), (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
													((World) this.world).field_73012_v);
										}
									}
								} else if (Math.random() < 0.3) {
									this.world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), CinnamonLogBlock.block.func_176223_P(), 3);
									this.world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), CinnamonLogBlock.block.func_176223_P(), 3);
									this.world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) z), CinnamonLogBlock.block.func_176223_P(), 3);
									if (this.world instanceof ServerWorld) {
										Template template = ((ServerWorld) this.world).func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "cinnamon_from_sap"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) this.world, new BlockPos((int) (x - 3), (int) (y + 3), (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
													((World) this.world).field_73012_v);
										}
									}
								} else if (Math.random() < 0.5) {
									this.world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), CinnamonLogBlock.block.func_176223_P(), 3);
									this.world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), CinnamonLogBlock.block.func_176223_P(), 3);
									if (this.world instanceof ServerWorld) {
										Template template = ((ServerWorld) this.world).func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "cinnamon_from_sap"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) this.world, new BlockPos((int) (x - 3), (int) (y + 2), (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
													((World) this.world).field_73012_v);
										}
									}
								} else if (Math.random() < 0.7) {
									this.world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), CinnamonLogBlock.block.func_176223_P(), 3);
									if (this.world instanceof ServerWorld) {
										Template template = ((ServerWorld) this.world).func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "cinnamon_from_sap"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) this.world, new BlockPos((int) (x - 3), (int) (y + 1), (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
													((World) this.world).field_73012_v);
										}
									}
								} else if (Math.random() < 1.0) {
									// Math.random() is below 1.0 on every draw, so once reached
									// this branch always runs, placing the template at the
									// sapling's own y with no logs.
									if (this.world instanceof ServerWorld) {
										Template template = ((ServerWorld) this.world).func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "cinnamon_from_sap"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) this.world, new BlockPos((int) (x - 3), (int) y, (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
													((World) this.world).field_73012_v);
										}
									}
								}
							}
							// Unregistering happens whether or not the 0.6 roll grew anything, so
							// each task runs once; each later use schedules its own task.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 20);
				} else {
					// Creative players skip func_190918_g(1) but get the same particles and the
					// same scheduled growth.
					if (world instanceof ServerWorld) {
						((ServerWorld) world).func_195598_a(ParticleTypes.field_218420_D, x, y, z, 5, 0.5, 0.5, 0.5, 0.01);
					}
					// Grows the tree after a delay of server ticks
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private IWorld world;

						// Works like the task above: the same 20-tick wait, random growth and
						// unregister.
						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							if (Math.random() < 0.6) {
								if (Math.random() < 0.07) {
									this.world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), CinnamonLogBlock.block.func_176223_P(), 3);
									this.world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), CinnamonLogBlock.block.func_176223_P(), 3);
									this.world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) z), CinnamonLogBlock.block.func_176223_P(), 3);
									this.world.func_180501_a(new BlockPos((int) x, (int) (y + 3), (int) z), CinnamonLogBlock.block.func_176223_P(), 3);
									if (this.world instanceof ServerWorld) {
										Template template = ((ServerWorld) this.world).func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "cinnamon_from_sap"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) this.world, new BlockPos((int) (x - 3), (int) (y + 4), (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
													((World) this.world).field_73012_v);
										}
									}
								} else if (Math.random() < 0.3) {
									this.world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), CinnamonLogBlock.block.func_176223_P(), 3);
									this.world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), CinnamonLogBlock.block.func_176223_P(), 3);
									this.world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) z), CinnamonLogBlock.block.func_176223_P(), 3);
									if (this.world instanceof ServerWorld) {
										Template template = ((ServerWorld) this.world).func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "cinnamon_from_sap"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) this.world, new BlockPos((int) (x - 3), (int) (y + 3), (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
													((World) this.world).field_73012_v);
										}
									}
								} else if (Math.random() < 0.5) {
									this.world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), CinnamonLogBlock.block.func_176223_P(), 3);
									this.world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), CinnamonLogBlock.block.func_176223_P(), 3);
									if (this.world instanceof ServerWorld) {
										Template template = ((ServerWorld) this.world).func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "cinnamon_from_sap"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) this.world, new BlockPos((int) (x - 3), (int) (y + 2), (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
													((World) this.world).field_73012_v);
										}
									}
								} else if (Math.random() < 0.7) {
									this.world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), CinnamonLogBlock.block.func_176223_P(), 3);
									if (this.world instanceof ServerWorld) {
										Template template = ((ServerWorld) this.world).func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "cinnamon_from_sap"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) this.world, new BlockPos((int) (x - 3), (int) (y + 1), (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
													((World) this.world).field_73012_v);
										}
									}
								} else if (Math.random() < 1.0) {
									if (this.world instanceof ServerWorld) {
										Template template = ((ServerWorld) this.world).func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "cinnamon_from_sap"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) this.world, new BlockPos((int) (x - 3), (int) y, (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
													((World) this.world).field_73012_v);
										}
									}
								}
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 20);
				}
			}
		}
	}
}

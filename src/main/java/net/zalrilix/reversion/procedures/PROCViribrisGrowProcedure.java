/*
 * Turns a ViribrisFungusBlock into a tree when a living entity uses wither meal on it, with a
 * random chance and a delay. executeProcedure reads the entity, coordinates and world from the
 * dependency map. It checks the block, the sky above it and the held item, then swings the hand.
 * With a 0.7 chance it spends one item (creative players keep theirs), shows particles and
 * registers a one-shot listener on the Forge event bus. After 20 server ticks that listener rolls
 * a trunk height, writes a column of logs, places the viribris_fromsap template above it and
 * unregisters itself. The creative and non-creative branches schedule identical growth and differ
 * only in whether the stack shrinks.
 */
package net.zalrilix.reversion.procedures;

import java.util.Map;

import net.zalrilix.reversion.ReversionMod;
import net.zalrilix.reversion.block.ViribrisFungusBlock;
import net.zalrilix.reversion.block.ViribrisLogBlock;
import net.zalrilix.reversion.item.WitherMealItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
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

public class PROCViribrisGrowProcedure {

	/**
	 * Expects the keys entity, x, y, z and world. Every position is built from the int truncation
	 * of x, y and z, so 10.9 becomes 10 and -3.5 becomes -3, toward zero rather than down.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value stops the procedure. The warning is logged only when the key is absent, so
		// a key that is present but mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ReversionMod.LOGGER.warn("Failed to load dependency entity for procedure PROCViribrisGrow!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ReversionMod.LOGGER.warn("Failed to load dependency x for procedure PROCViribrisGrow!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ReversionMod.LOGGER.warn("Failed to load dependency y for procedure PROCViribrisGrow!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ReversionMod.LOGGER.warn("Failed to load dependency z for procedure PROCViribrisGrow!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ReversionMod.LOGGER.warn("Failed to load dependency world for procedure PROCViribrisGrow!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer values are widened to double. Any other boxed type falls through to the Double
		// cast and throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// All three must hold: the block at the position is ViribrisFungusBlock.block, the
		// position directly above can see the sky, and the main-hand stack holds wither meal. A
		// non-living entity is given the empty stack, whose item never matches, so it never
		// passes.
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)))
				.func_177230_c() == ViribrisFungusBlock.block
				&& (world.func_175710_j(new BlockPos((int) x, (int) (y + 1), (int) z)))
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == WitherMealItem.item)) {
			// The swing happens before the 0.7 roll, so it shows even on uses that then do
			// nothing.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			// Only 70% of uses go further; the other 30% keep the item and grow nothing. Together
			// with the 0.6 roll in run, a single use grows a tree with probability 0.7 × 0.6 =
			// 0.42.
			if (Math.random() < 0.7) {
				// Creative players keep the item; everyone else uses one up
				if (!new Object() {
					// A server player reports its mode through its interaction manager. A player
					// in a client world is looked up in the client's player list by profile UUID,
					// and a missing entry counts as not creative. Every other entity is treated as
					// not creative.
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
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_190918_g(1);
					// Five particles spawn around the block's minimum corner at x, y, z, spread
					// 0.5 on each axis with speed 0.01. Only a ServerWorld spawns them.
					if (world instanceof ServerWorld) {
						((ServerWorld) world)
								.func_195598_a(
										ParticleTypes.field_218420_D, x,
										y, z, 5, 0.5,
										0.5, 0.5, 0.01);
					}
					// Grows the fungus into a tree after a delay of server ticks
					new Object() {
						// ticks counts server ticks since start, and run fires once it reaches
						// waitTicks; the int count is compared against the float threshold.
						private int ticks = 0;
						private float waitTicks;
						// The world the growth is written to. The coordinates are not stored here;
						// they are the enclosing method's x, y and z locals, captured when the
						// object is created.
						private IWorld world;

						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							// Registration puts this instance on the Forge event bus, so tick
							// receives every ServerTickEvent until run unregisters it.
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// Each server tick fires a START and an END event. Counting only END
							// raises ticks by one per tick, so with waitTicks 20, run is called on
							// the 20th tick, about one second at the default 20 ticks per second.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								// run unregisters the listener, so it executes once per scheduled
								// growth.
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						// Picks a trunk height with a chain of fresh rolls behind a 0.6 gate: 4
						// logs at 0.07, else 3 at 0.3, else 2 at 0.5, else 1 at 0.7, else none.
						// Given growth, that is 4 logs 7%, 3 logs 0.93 × 0.3 = 27.9%, 2 logs 0.93
						// × 0.7 × 0.5 ≈ 32.6%, 1 log ≈ 22.8% and no log ≈ 9.8%. Each branch then
						// places the viribris_fromsap template on top of its logs.
						private void run() {
							// In 40% of runs nothing is placed and the fungus stays, but the
							// listener is still removed at the end.
							if (Math.random() < 0.6) {
								if (Math.random() < 0.07) {
									// Logs replace the fungus itself at y and stack upward. Flag 3
									// makes each change notify neighbours and send the update to
									// clients.
									this.world.func_180501_a(
											new BlockPos(
													(int) x,
													(int) y,
													(int) z),
											ViribrisLogBlock.block
													.func_176223_P(),
											3);
									this.world.func_180501_a(
											new BlockPos(
													(int) x,
													(int) (y + 1),
													(int) z),
											ViribrisLogBlock.block
													.func_176223_P(),
											3);
									this.world.func_180501_a(
											new BlockPos(
													(int) x,
													(int) (y + 2),
													(int) z),
											ViribrisLogBlock.block
													.func_176223_P(),
											3);
									this.world.func_180501_a(
											new BlockPos(
													(int) x,
													(int) (y + 3),
													(int) z),
											ViribrisLogBlock.block
													.func_176223_P(),
											3);
									// The template is only placed in a ServerWorld; in any other
									// IWorld the logs are set with no canopy.
									if (this.world instanceof ServerWorld) {
										// Looks up reversion:viribris_fromsap through the world's
										// template manager. A null result skips placement but
										// keeps the logs already set.
										Template template = ((ServerWorld) this.world)
												.func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "viribris_fromsap"));
										if (template != null) {
											// The template origin sits 3 blocks lower on x and z,
											// one block above the top log. For a fungus at (10,
											// 64, 10) with four logs filling y 64 to 67, the
											// origin is (7, 68, 7). Placement uses no rotation or
											// mirror and takes its randomness from the world's
											// random.
											template.func_237144_a_((ServerWorld) this.world,
													new BlockPos((int) (x - 3), (int) (y + 4), (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE)
															.func_186214_a(Mirror.NONE).func_186218_a(null)
															.func_186222_a(false),
													((World) this.world).field_73012_v);
										}
									}
								} else if (Math.random() < 0.3) {
									// Three logs, from y to y + 2, with the template origin at y +
									// 3.
									this.world.func_180501_a(
											new BlockPos(
													(int) x,
													(int) y,
													(int) z),
											ViribrisLogBlock.block
													.func_176223_P(),
											3);
									this.world.func_180501_a(
											new BlockPos(
													(int) x,
													(int) (y + 1),
													(int) z),
											ViribrisLogBlock.block
													.func_176223_P(),
											3);
									this.world.func_180501_a(
											new BlockPos(
													(int) x,
													(int) (y + 2),
													(int) z),
											ViribrisLogBlock.block
													.func_176223_P(),
											3);
									if (this.world instanceof ServerWorld) {
										Template template = ((ServerWorld) this.world)
												.func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "viribris_fromsap"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) this.world,
													new BlockPos((int) (x - 3), (int) (y + 3), (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE)
															.func_186214_a(Mirror.NONE).func_186218_a(null)
															.func_186222_a(false),
													((World) this.world).field_73012_v);
										}
									}
								} else if (Math.random() < 0.5) {
									// Two logs, at y and y + 1, with the template origin at y + 2.
									this.world.func_180501_a(
											new BlockPos(
													(int) x,
													(int) y,
													(int) z),
											ViribrisLogBlock.block
													.func_176223_P(),
											3);
									this.world.func_180501_a(
											new BlockPos(
													(int) x,
													(int) (y + 1),
													(int) z),
											ViribrisLogBlock.block
													.func_176223_P(),
											3);
									if (this.world instanceof ServerWorld) {
										Template template = ((ServerWorld) this.world)
												.func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "viribris_fromsap"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) this.world,
													new BlockPos((int) (x - 3), (int) (y + 2), (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE)
															.func_186214_a(Mirror.NONE).func_186218_a(null)
															.func_186222_a(false),
													((World) this.world).field_73012_v);
										}
									}
								} else if (Math.random() < 0.7) {
									// One log replaces the fungus at y, with the template origin
									// at y + 1.
									this.world.func_180501_a(
											new BlockPos(
													(int) x,
													(int) y,
													(int) z),
											ViribrisLogBlock.block
													.func_176223_P(),
											3);
									if (this.world instanceof ServerWorld) {
										Template template = ((ServerWorld) this.world)
												.func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "viribris_fromsap"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) this.world,
													new BlockPos((int) (x - 3), (int) (y + 1), (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE)
															.func_186214_a(Mirror.NONE).func_186218_a(null)
															.func_186222_a(false),
													((World) this.world).field_73012_v);
										}
									}
								} else if (Math.random() < 1) {
									// Math.random returns values below 1, so this branch runs
									// whenever the three before it fail. No logs are set, and the
									// template origin sits at the fungus's own height.
									if (this.world instanceof ServerWorld) {
										Template template = ((ServerWorld) this.world)
												.func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "viribris_fromsap"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) this.world,
													new BlockPos((int) (x - 3), (int) y, (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE)
															.func_186214_a(Mirror.NONE).func_186218_a(null)
															.func_186222_a(false),
													((World) this.world).field_73012_v);
										}
									}
								}
							}
							// Unregistering after every outcome, including the no-growth case,
							// stops further tick calls for this instance.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 20);
				} else {
					// Creative branch: the held stack is left unchanged, while the particles and
					// delayed growth below match the other branch exactly.
					if (world instanceof ServerWorld) {
						((ServerWorld) world)
								.func_195598_a(
										ParticleTypes.field_218420_D, x,
										y, z, 5, 0.5,
										0.5, 0.5, 0.01);
					}
					// Grows the fungus into a tree after a delay of server ticks
					new Object() {
						// Same listener as in the other branch. It counts END-phase server ticks
						// up to 20, then runs the same rolls and placements with the same
						// probabilities and offsets.
						private int ticks = 0;
						private float waitTicks;
						private IWorld world;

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
									this.world.func_180501_a(
											new BlockPos(
													(int) x,
													(int) y,
													(int) z),
											ViribrisLogBlock.block
													.func_176223_P(),
											3);
									this.world.func_180501_a(
											new BlockPos(
													(int) x,
													(int) (y + 1),
													(int) z),
											ViribrisLogBlock.block
													.func_176223_P(),
											3);
									this.world.func_180501_a(
											new BlockPos(
													(int) x,
													(int) (y + 2),
													(int) z),
											ViribrisLogBlock.block
													.func_176223_P(),
											3);
									this.world.func_180501_a(
											new BlockPos(
													(int) x,
													(int) (y + 3),
													(int) z),
											ViribrisLogBlock.block
													.func_176223_P(),
											3);
									if (this.world instanceof ServerWorld) {
										Template template = ((ServerWorld) this.world)
												.func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "viribris_fromsap"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) this.world,
													new BlockPos((int) (x - 3), (int) (y + 4), (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE)
															.func_186214_a(Mirror.NONE).func_186218_a(null)
															.func_186222_a(false),
													((World) this.world).field_73012_v);
										}
									}
								} else if (Math.random() < 0.3) {
									this.world.func_180501_a(
											new BlockPos(
													(int) x,
													(int) y,
													(int) z),
											ViribrisLogBlock.block
													.func_176223_P(),
											3);
									this.world.func_180501_a(
											new BlockPos(
													(int) x,
													(int) (y + 1),
													(int) z),
											ViribrisLogBlock.block
													.func_176223_P(),
											3);
									this.world.func_180501_a(
											new BlockPos(
													(int) x,
													(int) (y + 2),
													(int) z),
											ViribrisLogBlock.block
													.func_176223_P(),
											3);
									if (this.world instanceof ServerWorld) {
										Template template = ((ServerWorld) this.world)
												.func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "viribris_fromsap"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) this.world,
													new BlockPos((int) (x - 3), (int) (y + 3), (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE)
															.func_186214_a(Mirror.NONE).func_186218_a(null)
															.func_186222_a(false),
													((World) this.world).field_73012_v);
										}
									}
								} else if (Math.random() < 0.5) {
									this.world.func_180501_a(
											new BlockPos(
													(int) x,
													(int) y,
													(int) z),
											ViribrisLogBlock.block
													.func_176223_P(),
											3);
									this.world.func_180501_a(
											new BlockPos(
													(int) x,
													(int) (y + 1),
													(int) z),
											ViribrisLogBlock.block
													.func_176223_P(),
											3);
									if (this.world instanceof ServerWorld) {
										Template template = ((ServerWorld) this.world)
												.func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "viribris_fromsap"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) this.world,
													new BlockPos((int) (x - 3), (int) (y + 2), (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE)
															.func_186214_a(Mirror.NONE).func_186218_a(null)
															.func_186222_a(false),
													((World) this.world).field_73012_v);
										}
									}
								} else if (Math.random() < 0.7) {
									this.world.func_180501_a(
											new BlockPos(
													(int) x,
													(int) y,
													(int) z),
											ViribrisLogBlock.block
													.func_176223_P(),
											3);
									if (this.world instanceof ServerWorld) {
										Template template = ((ServerWorld) this.world)
												.func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "viribris_fromsap"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) this.world,
													new BlockPos((int) (x - 3), (int) (y + 1), (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE)
															.func_186214_a(Mirror.NONE).func_186218_a(null)
															.func_186222_a(false),
													((World) this.world).field_73012_v);
										}
									}
								} else if (Math.random() < 1) {
									if (this.world instanceof ServerWorld) {
										Template template = ((ServerWorld) this.world)
												.func_184163_y()
												.func_200220_a(new ResourceLocation("reversion", "viribris_fromsap"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) this.world,
													new BlockPos((int) (x - 3), (int) y, (int) (z - 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE)
															.func_186214_a(Mirror.NONE).func_186218_a(null)
															.func_186222_a(false),
													((World) this.world).field_73012_v);
										}
									}
								}
							}
							// Removes this listener after its single run, whether or not anything
							// grew.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 20);
				}
			}
		}
	}
}

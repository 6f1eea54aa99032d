/*
 * Checks the mod's entities against a game loaded once through StandInLauncher: registry contents,
 * attributes, spawn eggs and sounds, biome spawns and placement, damage immunity, breeding,
 * burning under the sky, renderers and textures, and the duck egg throw. Each test builds its own
 * ServerWorld, so worlds share no state, while the registries and renderer factories filled by the
 * one load are shared by all tests. The spawn helper runs a natural first spawn at a fixed spot,
 * so that spawn hooks such as the Donald Duck chance and the Witherhog's escort show up in the
 * world's entity list or in the server's handled commands.
 */
package net.zalrilix.reversion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalrilix.reversion.block.ChorusPlanksBlock;
import net.zalrilix.reversion.entity.BoneDuckEntity;
import net.zalrilix.reversion.entity.DonaldDuckEntity;
import net.zalrilix.reversion.entity.DuckEntity;
import net.zalrilix.reversion.entity.FrogEntity;
import net.zalrilix.reversion.entity.GaryEntity;
import net.zalrilix.reversion.entity.KillerDuckEntity;
import net.zalrilix.reversion.entity.LarryEntity;
import net.zalrilix.reversion.entity.MallardDuckEntity;
import net.zalrilix.reversion.entity.WhistlingDuckEntity;
import net.zalrilix.reversion.entity.WitherhogEntity;
import net.zalrilix.reversion.item.DuckEggItem;

class EntitiesTest {
	/**
	 * The bone duck placement check spawns here; the ground block under it, at y 63, is swapped
	 * between checks.
	 */
	static final BlockPos pos = new BlockPos(0, 64, 0);

	@BeforeAll
	static void load() {
		// Runs once before any test; every test depends on the registries this fills.
		StandInLauncher.load();
	}

	/**
	 * The mob is created in world but its initial spawn is run against server, so a client world
	 * can be paired with a server to see which side acts.
	 */
	static MobEntity spawn(EntityType<?> type, World world, ServerWorld server) {
		MobEntity mob = (MobEntity) type.func_200721_a(world);
		// Places the mob at 1.5, 64, -2.5 with yaw 90 and pitch 0; the Donald Duck test checks
		// these same numbers.
		mob.func_70012_b(1.5, 64, -2.5, 90, 0);
		// Difficulty, spawn data and NBT are all null here, so the first-spawn code of the tested
		// entities has to cope without them.
		mob.func_213386_a(server, null, SpawnReason.NATURAL, null, null);
		return mob;
	}

	static MobSpawnInfo.Spawners spawner(String biome, EntityClassification type) {
		// Takes the first spawner of that classification from the biome loading event recorded for
		// the biome; an empty list throws, and a vanilla entry sorted first would be compared
		// instead.
		return StandInLauncher.biomeEvents().get(new ResourceLocation(biome)).getSpawns().getSpawner(type).get(0);
	}

	static void assertSpawner(MobSpawnInfo.Spawners spawner, EntityType<?> type, int weight, int min, int max) {
		// Checks the type by identity, then compares weight, minimum and maximum group size as one
		// list, so a single failure message shows all three.
		assertSame(type, spawner.field_242588_c);
		assertEquals(List.of(weight, min, max), List.of(spawner.itemWeight, spawner.field_242589_d, spawner.field_242590_e));
	}

	@Test
	void entityTypesAreRegisteredWithTheirAttributesEggsAndSounds() {
		// Sorted paths make the check independent of registration order; adding or removing an
		// entity type means editing this list.
		List<String> names = ForgeRegistries.ENTITIES.getKeys().stream().map(ResourceLocation::func_110623_a).sorted().collect(Collectors.toList());
		assertEquals(List.of("bone_duck", "donald_duck", "duck", "duck_egg", "frog", "gary", "killer_duck", "larry", "lurker", "mallard_duck", "snail", "whistling_duck",
				"wither_outrider", "witherhog"), names);
		ServerWorld world = new ServerWorld();
		// Every registered type that builds a living entity must start with positive health;
		// entities that are not living, such as the thrown egg, are skipped.
		for (EntityType<?> type : ForgeRegistries.ENTITIES)
			if (type.func_200721_a(world) instanceof LivingEntity living)
				assertTrue(living.func_110143_aJ() > 0, type.getRegistryName() + " has no attributes");
		LivingEntity witherhog = (LivingEntity) WitherhogEntity.entity.func_200721_a(world);
		// Witherhog: 80 maximum health and 12 attack damage; the bone duck below has 4 and 3.
		assertEquals(List.of(80.0, 12.0), List.of((double) witherhog.func_110138_aP(), witherhog.func_233637_b_(Attributes.field_233823_f_)));
		LivingEntity boneDuck = (LivingEntity) BoneDuckEntity.entity.func_200721_a(world);
		assertEquals(List.of(4.0, 3.0), List.of((double) boneDuck.func_110138_aP(), boneDuck.func_233637_b_(Attributes.field_233823_f_)));
		// Each spawn egg is asked for its type with null NBT, so only the type it was built with
		// counts.
		assertSame(BoneDuckEntity.entity, ((SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("reversion:bone_duck_spawn_egg"))).func_208076_b(null));
		assertSame(WitherhogEntity.entity, ((SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("reversion:witherhog_spawn_egg"))).func_208076_b(null));
		// The entities look their sounds up by name on each call.
		assertEquals(List.of("bone_quack", "bone_hurt", "bone_death", "easter_egg_donald_duck", "duck_hit", "reversequack", "gary_meow", "larry_meow"),
				List.of(((BoneDuckEntity.CustomEntity) boneDuck).func_184639_G(), ((BoneDuckEntity.CustomEntity) boneDuck).func_184601_bQ(null),
						((BoneDuckEntity.CustomEntity) boneDuck).func_184615_bR(), ((DonaldDuckEntity.CustomEntity) DonaldDuckEntity.entity.func_200721_a(world)).func_184639_G(),
						((KillerDuckEntity.CustomEntity) KillerDuckEntity.entity.func_200721_a(world)).func_184601_bQ(null),
						((KillerDuckEntity.CustomEntity) KillerDuckEntity.entity.func_200721_a(world)).func_184639_G(),
						((GaryEntity.CustomEntity) GaryEntity.entity.func_200721_a(world)).func_184639_G(),
						((LarryEntity.CustomEntity) LarryEntity.entity.func_200721_a(world)).func_184639_G()).stream().map(sound -> sound.getRegistryName().func_110623_a())
						.collect(Collectors.toList()));
	}

	@Test
	void boneDuckRefusesFallAndDrowningBreedsWithNetherWartIntoANewBoneDuck() {
		ServerWorld world = new ServerWorld();
		BoneDuckEntity.CustomEntity duck = (BoneDuckEntity.CustomEntity) BoneDuckEntity.entity.func_200721_a(world);
		// Fall and drowning damage are refused: each call returns false and health stays at 4.
		assertFalse(duck.func_70097_a(DamageSource.field_76379_h, 1));
		assertFalse(duck.func_70097_a(DamageSource.field_76369_e, 1));
		assertEquals(4, duck.func_110143_aJ());
		// Other damage still lands: 1 point takes 4 down to 3.
		assertTrue(duck.func_70097_a(new DamageSource("generic"), 1));
		assertEquals(3, duck.func_110143_aJ());
		// Nether wart is accepted as the breeding item, while another item and a null stack are
		// refused without throwing.
		assertTrue(duck.func_70877_b(new ItemStack(Items.field_151075_bm)));
		assertFalse(duck.func_70877_b(new ItemStack(Items.field_151014_N)));
		assertFalse(duck.func_70877_b(null));
		// The child is a new bone duck, not the parent handed back.
		Entity child = duck.func_241840_a(world, duck);
		assertSame(BoneDuckEntity.entity, child.func_200600_R());
		assertNotSame(duck, child);
	}

	@Test
	void boneDuckSpawnsInCrimsonForestOnNetherGroundInTheDark() {
		// Crimson forest creatures: weight 14, in groups of 3 to 6.
		assertSpawner(spawner("crimson_forest", EntityClassification.CREATURE), BoneDuckEntity.entity, 14, 3, 6);
		// Posting the loading event for a mod biome must leave its creature list empty, so the
		// bone duck is added only to the biome it belongs to.
		BiomeLoadingEvent modBiome = new BiomeLoadingEvent(new ResourceLocation("reversion:zelkova_forest"));
		MinecraftForge.EVENT_BUS.post(modBiome);
		assertTrue(modBiome.getSpawns().getSpawner(EntityClassification.CREATURE).isEmpty());
		ServerWorld world = new ServerWorld();
		// With netherrack under the spot the placement rule passes; with air in its place it
		// fails.
		world.func_180501_a(pos.func_177977_b(), Blocks.field_150424_aL.func_176223_P(), 3);
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(BoneDuckEntity.entity, world, SpawnReason.NATURAL, pos, world.field_73012_v));
		world.func_180501_a(pos.func_177977_b(), Blocks.field_150350_a.func_176223_P(), 3);
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(BoneDuckEntity.entity, world, SpawnReason.NATURAL, pos, world.field_73012_v));
	}

	@Test
	void witherhogSpawnsInSoulSandValleyWithUpToThreeWitherSkeletonsAndShrugsOffDrowningAndWither() {
		// Soul sand valley monsters: weight 7, in groups of 2 to 5.
		assertSpawner(spawner("soul_sand_valley", EntityClassification.MONSTER), WitherhogEntity.entity, 7, 2, 5);
		ServerWorld world = new ServerWorld();
		List<String> commands = world.func_73046_m().func_195571_aL().handled;
		// Over 200 server-side spawns, each spawn issues at most three commands, at least one is
		// issued in all, and every one summons a wither skeleton.
		for (int i = 0; i < 200; i++) {
			int before = commands.size();
			spawn(WitherhogEntity.entity, world, world);
			assertTrue(commands.size() - before <= 3);
		}
		assertFalse(commands.isEmpty());
		assertTrue(commands.stream().allMatch("summon minecraft:wither_skeleton"::equals));
		int onServer = commands.size();
		// Fifty spawns of a mob living in a client world must issue no command, even though a real
		// server receives the spawn call.
		for (int i = 0; i < 50; i++)
			spawn(WitherhogEntity.entity, new World(true) {
			}, world);
		assertEquals(onServer, commands.size());
		LivingEntity hog = (LivingEntity) WitherhogEntity.entity.func_200721_a(world);
		// Drowning, wither and wither skull damage are refused, while generic damage takes 80 down
		// to 79.
		assertFalse(hog.func_70097_a(DamageSource.field_76369_e, 1));
		assertFalse(hog.func_70097_a(DamageSource.field_82727_n, 1));
		assertFalse(hog.func_70097_a(new DamageSource("witherSkull"), 1));
		assertTrue(hog.func_70097_a(new DamageSource("generic"), 1));
		assertEquals(79, hog.func_110143_aJ());
	}

	@Test
	void firstSpawnOfADuckGaryOrLarrySometimesBringsDonaldDuckWhereItStands() {
		// The five types whose first spawn can bring Donald Duck, each tried in a fresh world.
		for (EntityType<?> type : List.of(DuckEntity.entity, WhistlingDuckEntity.entity, MallardDuckEntity.entity, GaryEntity.entity, LarryEntity.entity)) {
			ServerWorld world = new ServerWorld();
			// At a 1 in 100 chance, 3000 spawns expect about 30 Donalds; the bounds of 1 to 299
			// fail only by extreme luck or a broken rate.
			for (int i = 0; i < 3000; i++)
				spawn(type, world, world);
			List<Entity> donalds = world.entities().stream().filter(e -> e.func_200600_R() == DonaldDuckEntity.entity).collect(Collectors.toList());
			assertTrue(donalds.size() > 0 && donalds.size() < 300, type.getRegistryName() + ": " + donalds.size());
			Entity donald = donalds.get(0);
			// Donald takes the position and yaw the spawn helper gave the spawning mob.
			assertEquals(List.of(1.5, 64.0, -2.5, 90.0), List.of(donald.func_226277_ct_(), donald.func_226278_cu_(), donald.func_226281_cx_(), (double) donald.field_70177_z));
		}
	}

	@Test
	void boneDuckBurnsUnderTheOpenSkyButNotUnderARoof() {
		ServerWorld world = new ServerWorld();
		BoneDuckEntity.CustomEntity duck = (BoneDuckEntity.CustomEntity) BoneDuckEntity.entity.func_200721_a(world);
		// The duck stands at y 64 in a column with nothing above it.
		duck.func_70107_b(0.5, 64, 0.5);
		// One base tick under the open sky sets it alight.
		duck.func_70030_z();
		assertTrue(duck.func_70027_ad());
		// Puts the fire out, so the next tick starts unlit.
		duck.func_70066_B();
		// A planks block six above the duck's block hides the sky, so this tick leaves it unlit.
		world.func_180501_a(new BlockPos(0, 70, 0), ChorusPlanksBlock.block.func_176223_P(), 3);
		duck.func_70030_z();
		assertFalse(duck.func_70027_ad());
	}

	@Test
	void everyEntityTypeHasARendererWithItsTextureAndTheFrogSwingsItsLegs() {
		// Every registered type needs a renderer factory; a missing one fails here with a
		// NullPointerException on the lookup.
		EntityRendererManager manager = new EntityRendererManager();
		for (EntityType<?> type : ForgeRegistries.ENTITIES) {
			EntityRenderer<?> renderer = RenderingRegistry.factories().get(type).createRenderFor(manager);
			// The texture is asked for with a null entity, so no renderer here may rely on the
			// entity to choose it.
			ResourceLocation texture = renderer.func_110775_a(null);
			// The thrown egg is drawn as an item sprite, so it alone skips the reversion namespace
			// check.
			if (type == DuckEggItem.thrownEggType)
				assertTrue(renderer instanceof SpriteRenderer);
			else
				assertEquals("reversion", texture.func_110624_b(), texture.toString());
		}
		assertEquals(new ResourceLocation("reversion:textures/mallard_duck.png"), RenderingRegistry.factories().get(MallardDuckEntity.entity).createRenderFor(manager).func_110775_a(null));
		LivingRenderer<?, ?> frogRenderer = (LivingRenderer<?, ?>) RenderingRegistry.factories().get(FrogEntity.entity).createRenderFor(manager);
		// Poses the model with a null entity, limb swing 0 and swing amount 0.5, and every other
		// angle 0.
		frogRenderer.func_217764_d().func_225597_a_(null, 0, 0.5f, 0, 0, 0);
		// Body, Body_r1, the front legs FLegR and FLegL, then the back legs LegR and LegL.
		Model frog = frogRenderer.func_217764_d();
		// The front pair must read +0.5 and the back pair -0.5 as x rotation, so the legs swing
		// against each other.
		assertEquals(List.of(0.5f, 0.5f, -0.5f, -0.5f), frog.parts.subList(2, 6).stream().map(part -> part.field_78795_f).collect(Collectors.toList()));
	}

	@Test
	void throwingADuckEggLaunchesOneEggAndSpendsOneOutsideCreative() {
		ServerWorld world = new ServerWorld();
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// Yaw 90 faces negative x, which gives the -1.5 x motion checked below.
		player.field_70177_z = 90;
		ItemStack eggs = new ItemStack(DuckEggItem.item, 3);
		player.func_184611_a(Hand.MAIN_HAND, eggs);
		// A survival throw succeeds, spends one of 3 eggs and adds one egg owned by the player.
		assertEquals(ActionResultType.SUCCESS, DuckEggItem.item.func_77659_a(world, player, Hand.MAIN_HAND).func_188397_a());
		assertEquals(2, eggs.func_190916_E());
		assertEquals(1, world.entities().size());
		ProjectileItemEntity egg = (ProjectileItemEntity) world.entities().get(0);
		assertSame(DuckEggItem.thrownEggType, egg.func_200600_R());
		assertSame(player, egg.func_234616_v_());
		assertEquals(-1.5, egg.func_213322_ci().field_72450_a, 1e-6);
		// The egg's sprite is the duck egg item.
		assertSame(DuckEggItem.item, ((IRendersAsItem) egg).func_184543_l().func_77973_b());
		// In creative a second throw adds a second egg but leaves the stack at 2.
		player.func_71033_a(GameType.CREATIVE);
		DuckEggItem.item.func_77659_a(world, player, Hand.MAIN_HAND);
		assertEquals(2, eggs.func_190916_E());
		assertEquals(2, world.entities().size());
		// With a client world no entity is added, even though the call still runs.
		World client = new World(true) {
		};
		DuckEggItem.item.func_77659_a(client, player, Hand.MAIN_HAND);
		assertTrue(client.entities().isEmpty());
	}
}

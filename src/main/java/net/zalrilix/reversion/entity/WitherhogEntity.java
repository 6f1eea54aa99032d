/*
 * Defines a hostile mob and wires it into mod loading. The static entity type is built once, and
 * initElements hands it and a spawn egg to the shared element lists. Event handlers register its
 * renderer, its attributes, its natural spawns in one biome and its ground spawn placement. The
 * constructor subscribes both handler objects to the mod event bus and this element to the Forge
 * bus, so it must run before those events fire. CustomEntity supplies the live behaviour: AI
 * goals, sounds, damage immunities and a procedure run on first spawn.
 */
package net.zalrilix.reversion.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.entity.renderer.WitherhogRenderer;
import net.zalrilix.reversion.item.SoulbeadItem;
import net.zalrilix.reversion.procedures.WitherhogOnInitialEntitySpawnProcedure;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.monster.HoglinEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.piglin.PiglinBruteEntity;
import net.minecraft.entity.monster.piglin.PiglinEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@ReversionModElements.ModElement.Tag
public class WitherhogEntity extends ReversionModElements.ModElement {
	/**
	 * Built in the static initializer, so the type exists before any constructor, handler or spawn
	 * egg reads it. The custom client factory lets clients create the entity from Forge's spawn
	 * packet (see func_213297_N).
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f).func_206830_a("witherhog"))
					.setRegistryName("witherhog");

	public WitherhogEntity(ReversionModElements instance) {
		super(instance, 736);
		// Both handlers go on the mod bus because model registration and attribute creation are
		// mod lifecycle events. This instance goes on the Forge bus so addFeatureToBiomes receives
		// BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new WitherhogRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both entries are added as suppliers rather than values, and the spawn egg refers to the
		// same static type.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -13421773, -16745556, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("witherhog_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A ResourceLocation with no namespace resolves to minecraft, so only the vanilla soul
		// sand valley matches. Every other biome returns below without changes.
		boolean biomeCriteria = false;
		if (new ResourceLocation("soul_sand_valley").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a monster spawn entry with weight 7 against the other monster entries, spawning in
		// groups of 2 to 5.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 7, 2, 5));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Spawns are placed on the ground, using the heightmap that ignores leaves. The
		// MonsterEntity method reference is the predicate that accepts or rejects each candidate
		// position.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the base mob attributes and overrides six of them. Each call returns the
			// builder, which is reassigned for the next call. Forge collects attribute maps for
			// entity types through this event, so the put below must happen here.
			AttributeModifierMap.MutableAttribute builder = MobEntity.func_233666_p_();
			builder = builder.func_233815_a_(Attributes.field_233821_d_, 0.2);
			builder = builder.func_233815_a_(Attributes.field_233818_a_, 80);
			builder = builder.func_233815_a_(Attributes.field_233826_i_, 0);
			builder = builder.func_233815_a_(Attributes.field_233823_f_, 12);
			builder = builder.func_233815_a_(Attributes.field_233820_c_, 0.6);
			builder = builder.func_233815_a_(Attributes.field_233824_g_, 0.5);
			event.put(entity, builder.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor used by the custom client factory. The packet is ignored and the
		 * static type is used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet carries the type, so the client rebuilds the entity through the
			// packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Super runs first, then the goals are added. Lower numbers win when goals compete:
			// tempting with the Soulbead item outranks melee attack, which outranks wandering and
			// looking around.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new TemptGoal(this, 1.0, Ingredient.func_199804_a(SoulbeadItem.item), false));
			// Target goals 2 to 5 set the order of preferred prey: piglins, hoglins, piglin
			// brutes, then players. Brutes need their own goal because PiglinBruteEntity does not
			// extend PiglinEntity.
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PiglinEntity.class, true, true));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, HoglinEntity.class, true, true));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PiglinBruteEntity.class, true, true));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(7, new RandomWalkingGoal(this, 1.0));
			// The empty array means no entity types are excluded when it retaliates against
			// whatever hurt it.
			this.field_70715_bh.func_75776_a(8, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(9, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by its vanilla ID in the Forge registry on every call, not
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither_skeleton.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource source) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The two constants are compared by identity, so only those shared instances are
			// refused. Returning false means the hit is ignored and super never applies it.
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_82727_n)
				return false;
			// Sources built per hit cannot match a constant by identity, so this one is matched by
			// its type name instead. Every other source falls through to super.
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// Super runs first and its result is returned unchanged. The procedure only receives
			// this entity, under the key "entity".
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			WitherhogOnInitialEntitySpawnProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}

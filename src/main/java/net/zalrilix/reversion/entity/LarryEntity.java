/*
 * Defines the "larry" creature as a mod element. Apart from its name, element number, renderer and
 * ambient sound, and the lack of the two naming calls in the Gary mob's constructor, it matches
 * the Gary element part for part. The constructor puts the renderer and attribute handlers on the
 * mod event bus, initElements hands over the static type, and the attribute handler pairs that
 * same type with its map. At first spawn the mob passes itself, its position and the world to
 * DuckOnInitialEntitySpawnProcedure, the same procedure the Gary mob calls.
 */
package net.zalrilix.reversion.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.entity.renderer.LarryRenderer;
import net.zalrilix.reversion.item.BokChoyItem;
import net.zalrilix.reversion.procedures.DuckOnInitialEntitySpawnProcedure;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@ReversionModElements.ModElement.Tag
public class LarryEntity extends ReversionModElements.ModElement {
	/**
	 * Built once at class load. CustomEntity::new defers the constructors that read this field
	 * until an instance is made. "larry" goes both to func_206830_a and to the registry name.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.4f, 0.7f)
			.func_206830_a("larry").setRegistryName("larry"));

	public LarryEntity(ReversionModElements instance) {
		super(instance, 1188);
		// Instances are registered so the bus can call the non-static @SubscribeEvent methods.
		FMLJavaModLoadingContext.get().getModEventBus().register(new LarryRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The supplier hands out the shared static type rather than a copy built here.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {

	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Default mob attributes with four overridden to 0.2, 4, 0 and 3, the same values the
			// Gary mob uses. Each call returns the builder, hence the reassignment.
			AttributeModifierMap.MutableAttribute builder = MobEntity.func_233666_p_();
			builder = builder.func_233815_a_(Attributes.field_233821_d_, 0.2);
			builder = builder.func_233815_a_(Attributes.field_233818_a_, 4);
			builder = builder.func_233815_a_(Attributes.field_233826_i_, 0);
			builder = builder.func_233815_a_(Attributes.field_233823_f_, 3);
			// Keyed by the same static type given in initElements; otherwise the registered type
			// would have no attribute map.
			event.put(entity, builder.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * The client factory path: the packet is not read, and construction goes through the type
		 * constructor with the static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// No fixed text name is set, unlike the Gary mob, so instances start without one.
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what makes the client use the custom factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super adds its goals first. Lower numbers rank first among competing goals, and
			// priorities 1 and 5 are unused.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(2, new PanicGoal(this, 2));
			this.field_70714_bg.func_75776_a(3, new FollowMobGoal(this, 1, 10, 5));
			// BokChoyItem.item is read when goals are registered, so it must be set by then.
			this.field_70714_bg.func_75776_a(4,
					new TemptGoal(this, 1, Ingredient.func_199804_a(BokChoyItem.item), false));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 1));
			// Lowest rank: looks at BoneDuckEntity mobs within the range argument 64.
			this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, BoneDuckEntity.CustomEntity.class, 64));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for any distance given.
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looked up by id on every call; "reversion:larry_meow" must be a registered sound
			// event.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("reversion:larry_meow"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource source) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Identity checks against two shared DamageSource instances; either one returns false
			// and skips super, and every other source goes through to super unchanged.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// super's result is kept and returned unchanged after the procedure runs.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			// Read after super, so the coordinates are the spawn location.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				// The procedure gets its inputs from this call only through this map, under the
				// keys entity, x, y, z and world, with the coordinates boxed as Double.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				DuckOnInitialEntitySpawnProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}

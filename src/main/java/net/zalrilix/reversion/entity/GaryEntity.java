/*
 * Defines the "gary" creature as a mod element. It has three parts: a static entity type built at
 * class load, two handlers (attributes and renderer) that the constructor puts on the mod event
 * bus, and a CustomEntity class that holds the mob's behaviour. initElements hands the shared type
 * to the elements' entity list, and the attribute handler later pairs that same type with its
 * attribute map, so both depend on the one static field. At first spawn the mob passes itself, its
 * position and the world to DuckOnInitialEntitySpawnProcedure through a string-keyed map.
 */
package net.zalrilix.reversion.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.entity.renderer.GaryRenderer;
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
import net.minecraft.util.text.StringTextComponent;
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
public class GaryEntity extends ReversionModElements.ModElement {
	/**
	 * Built once at class load and shared by every reference in the class. CustomEntity::new is
	 * only a method reference, so the constructors that read this field run later, after it is
	 * set. The same string "gary" goes to func_206830_a and to the registry name. The client
	 * builds instances through the packet constructor given to setCustomClientFactory.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.4f, 0.7f)
			.func_206830_a("gary").setRegistryName("gary"));

	public GaryEntity(ReversionModElements instance) {
		super(instance, 1187);
		// Handler instances, not classes, are registered, so the bus calls their non-static
		// @SubscribeEvent methods.
		FMLJavaModLoadingContext.get().getModEventBus().register(new GaryRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Passes a supplier that returns the static field, so whoever reads the list gets the one
		// shared type object.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {

	}

	/**
	 * Supplies this type's attribute map through Forge's EntityAttributeCreationEvent; a living
	 * entity type needs its map registered this way before instances can be created.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the default mob attribute set. Each following call overrides one
			// attribute and returns the builder, so reassigning keeps the chain; the four values
			// set here are 0.2, 4, 0 and 3.
			AttributeModifierMap.MutableAttribute builder = MobEntity.func_233666_p_();
			builder = builder.func_233815_a_(Attributes.field_233821_d_, 0.2);
			builder = builder.func_233815_a_(Attributes.field_233818_a_, 4);
			builder = builder.func_233815_a_(Attributes.field_233826_i_, 0);
			builder = builder.func_233815_a_(Attributes.field_233823_f_, 3);
			// Keyed by the same static type handed over in initElements; a different type object
			// here would leave the registered one without attributes.
			event.put(entity, builder.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * Used as the client factory; the packet's contents are ignored and construction is
		 * delegated with the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// Runs for every instance on both sides, so these settings hold whether the mob came
			// from a server spawn or from the client packet.
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Every instance gets the same fixed text "Gary"; the Larry mob's constructor makes
			// neither this call nor the func_174805_g call after it.
			func_200203_b((new StringTextComponent("Gary")));
			func_174805_g(true);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client side use the custom client factory
			// set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first so its goals are added before these. Lower numbers rank first when
			// goals compete, and priorities 1 and 5 are left unused.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(2, new PanicGoal(this, 2));
			this.field_70714_bg.func_75776_a(3, new FollowMobGoal(this, 1, 10, 5));
			// The ingredient is built when goals are registered, so BokChoyItem.item must already
			// be set by then.
			this.field_70714_bg.func_75776_a(4,
					new TemptGoal(this, 1, Ingredient.func_199804_a(BokChoyItem.item), false));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 1));
			// Lowest-ranked goal: it looks toward BoneDuckEntity mobs within the range argument
			// 64.
			this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, BoneDuckEntity.CustomEntity.class, 64));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false whatever distanceToClosestPlayer is.
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looked up by name in Forge's sound registry on every call, so the id must match a
			// registered sound event.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("reversion:gary_meow"));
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
			// Sources are compared by identity, so only these exact shared DamageSource instances
			// are refused. A false return drops the damage without reaching super; any other
			// source, such as a mob's attack, goes to super with the amount unchanged.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// super runs first and its result is returned unchanged after the procedure has run.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			// Position is read after super, so the procedure sees the spawn location.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				// Everything the procedure gets from this call travels in this map under the keys
				// entity, x, y, z and world; the coordinates go in as boxed Double values.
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

/*
 * Defines a third passive duck type with the same size, goals, attribute numbers and spawn
 * procedure as DuckEntity; only the name, element number and renderer differ. The constructor
 * subscribes its renderer and attribute handlers. initElements hands out the static type, and the
 * attribute map is keyed to that same object. CustomEntity swims, flees when hurt, follows a
 * player holding one item and wanders. On its first spawn it hands itself, its position and the
 * world to DuckOnInitialEntitySpawnProcedure.
 */
package net.zalrilix.reversion.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.entity.renderer.WhistlingDuckRenderer;
import net.zalrilix.reversion.procedures.DuckOnInitialEntitySpawnProcedure;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@ReversionModElements.ModElement.Tag
public class WhistlingDuckEntity extends ReversionModElements.ModElement {
	/**
	 * Built once when the class loads, so the biomes that spawn ducks read the registered type.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.4f, 0.7f)).func_206830_a("whistling_duck").setRegistryName("whistling_duck");

	/**
	 * Handlers are subscribed as instances, so their non-static event methods are called; they
	 * must be in place before the bus fires.
	 */
	public WhistlingDuckEntity(ReversionModElements instance) {
		super(instance, 766);
		FMLJavaModLoadingContext.get().getModEventBus().register(new WhistlingDuckRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// A supplier rather than the type; the field is read when asked and is the same object
		// each time.
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// The builder starts from MobEntity's defaults and adds three Attributes entries, with
			// the same numbers as the other ducks.
			AttributeModifierMap.MutableAttribute builder = MobEntity.func_233666_p_();
			builder = builder.func_233815_a_(Attributes.field_233821_d_, 0.2);
			builder = builder.func_233815_a_(Attributes.field_233818_a_, 4);
			builder = builder.func_233815_a_(Attributes.field_233826_i_, 0);
			// The map is keyed by the same static type initElements supplies.
			event.put(entity, builder.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * The client factory does not read the packet; the static type and world are enough.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Set after super so the base constructor's values are replaced.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet makes the client call the packet constructor through
			// setCustomClientFactory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Base goals come first. Swimming at 1 outranks panic at 2, tempting at 3, then
			// wandering and looking.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(2, new PanicGoal(this, 1.4));
			// Follows a player holding the one item in this Ingredient at normal speed.
			this.field_70714_bg.func_75776_a(3, new TemptGoal(this, 1, Ingredient.func_199804_a(Items.field_151014_N), false));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// super finishes base spawn setup first, and its result is returned untouched.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			// A fresh map is built per spawn: the mob, its x, y, z values and the world.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			$_dependencies.put("x", this.func_226277_ct_());
			$_dependencies.put("y", this.func_226278_cu_());
			$_dependencies.put("z", this.func_226281_cx_());
			$_dependencies.put("world", world);
			// DuckEntity and MallardDuckEntity call this same procedure.
			DuckOnInitialEntitySpawnProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}

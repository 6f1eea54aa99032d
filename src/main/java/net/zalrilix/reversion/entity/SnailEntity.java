/*
 * Defines a slow ambient mob type. Its static type, built at class load under the AMBIENT
 * classification, is supplied to the element list, given attributes on
 * EntityAttributeCreationEvent, and drawn by SnailRenderer, which reuses the chicken model with a
 * snail texture. The constructor subscribes both handlers. CustomEntity only swims, wanders and
 * looks around; it has no flee, follow or spawn hook.
 */
package net.zalrilix.reversion.entity;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.entity.renderer.SnailRenderer;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@ReversionModElements.ModElement.Tag
public class SnailEntity extends ReversionModElements.ModElement {
	/**
	 * Built once when the class loads, so the forest biome that spawns snails among its ambient
	 * mobs reads the registered type.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.4f, 0.3f)).func_206830_a("snail").setRegistryName("snail");

	public SnailEntity(ReversionModElements instance) {
		// Both handlers are subscribed as instances, ahead of the model and attribute events they
		// answer.
		super(instance, 1189);
		// SnailRenderer's handler binds this type to a ChickenModel renderer with a 0.5 shadow and
		// a fixed snail texture.
		FMLJavaModLoadingContext.get().getModEventBus().register(new SnailRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The supplier defers reading the field, which is fixed at class load.
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute builder = MobEntity.func_233666_p_();
			// The first entry is 0.1, half the 0.2 the ducks and frog use; the other two entries
			// match theirs.
			builder = builder.func_233815_a_(Attributes.field_233821_d_, 0.1);
			builder = builder.func_233815_a_(Attributes.field_233818_a_, 4);
			builder = builder.func_233815_a_(Attributes.field_233826_i_, 0);
			// The map is keyed by the static type initElements hands out.
			event.put(entity, builder.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The client factory ignores the packet and builds from the static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Set after super so these values override the base constructor's.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet routes client creation to the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Base goals first. With no panic goal, wandering sits at 2 and looking at 3, both
			// below swimming.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
		}
	}
}

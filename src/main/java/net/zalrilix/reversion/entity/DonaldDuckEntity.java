/*
 * Defines a named duck creature registered only as an entity type, with no spawn egg, biome spawns
 * or placement rule added here. The element constructor puts the renderer's model handler and an
 * attribute handler on the mod bus, initElements queues the shared type, and init does nothing.
 * CustomEntity gives every instance a fixed custom name, adds looking, following, tempting,
 * swimming and wandering goals, plays mod sounds and ignores two damage sources.
 */
package net.zalrilix.reversion.entity;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.entity.renderer.DonaldDuckRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@ReversionModElements.ModElement.Tag
public class DonaldDuckEntity extends ReversionModElements.ModElement {
	/**
	 * Same builder chain as the bone duck under the id donald_duck; this one static instance
	 * serves the registry, the attribute map and the packet constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.4f, 0.7f)).func_206830_a("donald_duck").setRegistryName("donald_duck");
	public DonaldDuckEntity(ReversionModElements instance) {
		super(instance, 1125);
		FMLJavaModLoadingContext.get().getModEventBus().register(new DonaldDuckRenderer.ModelRegisterHandler());
		// Unlike the bone duck it is not registered on the Forge bus, as this class has no biome
		// listener.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Same base builder as the bone duck with larger first, second and fourth values: 0.3,
			// 8 and 4 against 0.2, 4 and 3.
			AttributeModifierMap.MutableAttribute builder = MobEntity.func_233666_p_();
			builder = builder.func_233815_a_(Attributes.field_233821_d_, 0.3);
			builder = builder.func_233815_a_(Attributes.field_233818_a_, 8);
			builder = builder.func_233815_a_(Attributes.field_233826_i_, 0);
			builder = builder.func_233815_a_(Attributes.field_233823_f_, 4);
			event.put(entity, builder.func_233813_a_());
		}
	}
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Set in the constructor, so every instance, client copies built from spawn packets
			// included, carries the name Donald Duck.
			func_200203_b(new StringTextComponent("Donald Duck"));
			func_174805_g(true);
			func_110163_bv();
		}

		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priorities run from 2 to 7, with lower numbers winning when goals compete; super is
			// called first so parent goals stay.
			this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 64));
			this.field_70714_bg.func_75776_a(3, new FollowMobGoal(this, 1, 10, 5));
			// Lured by one Items constant; as a CreatureEntity rather than an AnimalEntity it has
			// no breeding item check or child factory.
			this.field_70714_bg.func_75776_a(4, new TemptGoal(this, 1, Ingredient.func_199804_a(new IItemProvider[]{Items.field_151014_N}), false));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(7, new RandomWalkingGoal(this, 1));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		public SoundEvent func_184639_G() {
			// Sounds are looked up by name in Forge's sound registry on every call, each under the
			// reversion namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("reversion:easter_egg_donald_duck"));
		}
		public SoundEvent func_184601_bQ(DamageSource source) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("reversion:duck_hit"));
		}
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("reversion:duck_death"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Same identity-based filter as the bone duck: two sources return false before super,
			// all others take the normal path.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

	}

}

/*
 * Defines the hostile "killer_duck" mob as a mod element, in the same shape as the other entity
 * elements: a static type built at class load, attribute and renderer handlers put on the mod
 * event bus by the constructor, and a MonsterEntity subclass for behaviour. Its goals split into
 * two kinds. Target goals pick players, three duck kinds and some vanilla animals, and action
 * goals include a melee attack that acts on whatever target was chosen. Unlike the Gary and Larry
 * mobs, it makes no naming calls and runs no procedure at first spawn.
 */
package net.zalrilix.reversion.entity;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.entity.renderer.KillerDuckRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.monster.HoglinEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.ZoglinEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@ReversionModElements.ModElement.Tag
public class KillerDuckEntity extends ReversionModElements.ModElement {
	/**
	 * Built once at class load. The constructors reached through CustomEntity::new read this field
	 * only later, when an instance is made, by which time it is set. "killer_duck" is used both
	 * for func_206830_a and as the registry name.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.4f, 0.7f)
			.func_206830_a("killer_duck").setRegistryName("killer_duck"));

	public KillerDuckEntity(ReversionModElements instance) {
		super(instance, 764);
		// Registers handler instances so the bus calls their non-static @SubscribeEvent methods.
		FMLJavaModLoadingContext.get().getModEventBus().register(new KillerDuckRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The supplier returns the shared static type, the same object the attribute handler keys
		// its map by.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {

	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from default mob attributes and overrides four, using 0.3, 8, 0 and 4. The
			// first, second and fourth values are higher than the 0.2, 4 and 3 the Gary and Larry
			// mobs use in those slots.
			AttributeModifierMap.MutableAttribute builder = MobEntity.func_233666_p_();
			builder = builder.func_233815_a_(Attributes.field_233821_d_, 0.3);
			builder = builder.func_233815_a_(Attributes.field_233818_a_, 8);
			builder = builder.func_233815_a_(Attributes.field_233826_i_, 0);
			builder = builder.func_233815_a_(Attributes.field_233823_f_, 4);
			// Must use the same static type handed over in initElements, or the registered type
			// gets no attribute map.
			event.put(entity, builder.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side factory; it ignores the packet and delegates with the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// Unlike the Gary mob, no fixed text name is set here, so instances carry none from
			// construction.
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets the client build the mob through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super first, then the target goals on field_70715_bh and the action goals on
			// field_70714_bg.
			super.func_184651_r();
			// Within field_70715_bh a lower number ranks first. Players (2) are preferred over the
			// Duck, WhistlingDuck and MallardDuck mobs (3–5), and those over rabbits, chickens,
			// hoglins and zoglins (6–9).
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, DuckEntity.CustomEntity.class, false,
					false));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, WhistlingDuckEntity.CustomEntity.class,
					false, false));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, MallardDuckEntity.CustomEntity.class,
					false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, RabbitEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, ChickenEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, HoglinEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, ZoglinEntity.class, false, false));
			// Action-goal priorities continue from 10, after the target goals, but they are
			// ordered only against other goals on field_70714_bg.
			this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 64));
			// MeleeAttackGoal has nothing to act on until one of the target goals above has set a
			// target; 1.2 is its speed argument. It ranks below the LookAtGoal at 10.
			this.field_70714_bg.func_75776_a(11, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(12, new FollowMobGoal(this, 1, 10, 5));
			// The tempt ingredient is Items.field_151014_N, where the Gary and Larry mobs use
			// BokChoyItem.item.
			this.field_70714_bg.func_75776_a(13,
					new TemptGoal(this, 1, Ingredient.func_199804_a(Items.field_151014_N), false));
			this.field_70714_bg.func_75776_a(14, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(15, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(16, new RandomWalkingGoal(this, 1));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for any distanceToClosestPlayer.
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The three sound ids are looked up in Forge's sound registry on every call and must
			// each name a registered sound event.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("reversion:reversequack"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource source) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("reversion:duck_hit"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("reversion:duck_death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Identity comparison: only these two shared DamageSource instances are refused, by
			// returning false before super. Every other source reaches super with the amount as
			// given.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
	}
}

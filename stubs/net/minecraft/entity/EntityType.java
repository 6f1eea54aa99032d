// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** Keeps the factory, classification, size and name its builder was given; creates through the factory. */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	/**
	 * Unlike the game, these four all measure 0.6 by 1.8 and their factory gives null, so
	 * func_200721_a on them makes no entity.
	 */
	public static final EntityType<?> field_200791_e = vanilla("bat", EntityClassification.AMBIENT);
	public static final EntityType<?> field_226289_e_ = vanilla("bee", EntityClassification.CREATURE);
	public static final EntityType<?> field_200762_B = vanilla("fox", EntityClassification.CREATURE);
	public static final EntityType<?> field_200725_aD = vanilla("zombie", EntityClassification.MONSTER);
	private final IFactory<T> factory;
	private final EntityClassification classification;
	private final float width, height;
	private final boolean immuneToFire;
	private final String name;

	public EntityType(IFactory<T> factory, EntityClassification classification, float width, float height, boolean immuneToFire, String name) {
		this.factory = factory;
		this.classification = classification;
		this.width = width;
		this.height = height;
		this.immuneToFire = immuneToFire;
		this.name = name;
	}

	/** A vanilla type, named where biomes list it; the stand-in creates none of them. */
	private static EntityType<?> vanilla(String name, EntityClassification classification) {
		return new EntityType<Entity>((type, world) -> null, classification, 0.6f, 1.8f, false, name).setRegistryName("minecraft:" + name);
	}

	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	@Override
	public String toString() {
		return name + " " + classification + " " + width + "x" + height + (immuneToFire ? " fire-immune" : "");
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification classification;
		private float width = 0.6f, height = 1.8f;
		private boolean immuneToFire;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory, classification);
		}

		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> func_220320_c() {
			this.immuneToFire = true;
			return this;
		}

		// Network settings: the stand-in has no network, so these change nothing.
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory) {
			return this;
		}

		public EntityType<T> func_206830_a(String name) {
			return new EntityType<>(factory, classification, width, height, immuneToFire, name);
		}
	}
}

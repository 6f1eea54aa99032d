// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of feature; it places itself with a config. */
public abstract class Feature<FC> extends ForgeRegistryEntry<Feature<?>> {
	public static final Feature<BlockClusterFeatureConfig> field_227247_y_ = make("flower");
	public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = make("random_patch");
	public static final Feature<BaseTreeFeatureConfig> field_236291_c_ = make("tree");
	private final Codec<FC> codec;

	/** A vanilla feature: the stand-in has no world generation of its own, so it places nothing. */
	private static <C> Feature<C> make(String name) {
		Feature<C> feature = new Feature<C>(Codec.unit(() -> null)) {
			@Override
			public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, C config) {
				return false;
			}
		};
		feature.setRegistryName("minecraft:" + name);
		return feature;
	}

	public Feature(Codec<FC> codec) {
		this.codec = codec;
	}

	public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
		return new ConfiguredFeature<>(this, config);
	}

	public abstract boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, FC config);

	@Override
	public String toString() {
		return "Feature{" + getRegistryName() + "}";
	}
}

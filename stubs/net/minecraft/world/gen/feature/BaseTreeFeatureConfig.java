// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;
import net.minecraft.world.gen.trunkplacer.AbstractTrunkPlacer;

/** A tree: trunk and leaves providers, placers and size, kept as given. */
public class BaseTreeFeatureConfig {
	public final BlockStateProvider field_227368_m_;
	public final BlockStateProvider field_227369_n_;
	public final FoliagePlacer field_236677_f_;
	public final AbstractTrunkPlacer field_236678_g_;
	public final AbstractFeatureSizeType field_236679_h_;
	public final boolean field_236680_i_;

	private BaseTreeFeatureConfig(Builder b) {
		field_227368_m_ = b.trunk;
		field_227369_n_ = b.leaves;
		field_236677_f_ = b.foliage;
		field_236678_g_ = b.trunkPlacer;
		field_236679_h_ = b.size;
		field_236680_i_ = b.ignoreVines;
	}

	public static class Builder {
		private final BlockStateProvider trunk, leaves;
		private final FoliagePlacer foliage;
		private final AbstractTrunkPlacer trunkPlacer;
		private final AbstractFeatureSizeType size;
		private boolean ignoreVines;

		public Builder(BlockStateProvider trunk, BlockStateProvider leaves, FoliagePlacer foliage, AbstractTrunkPlacer trunkPlacer, AbstractFeatureSizeType size) {
			this.trunk = trunk;
			this.leaves = leaves;
			this.foliage = foliage;
			this.trunkPlacer = trunkPlacer;
			this.size = size;
		}

		public Builder func_236700_a_() {
			ignoreVines = true;
			return this;
		}

		/**
		 * Builds from these six values only; the game's config also holds tree decorators, a
		 * maximum water depth and a heightmap type.
		 */
		public BaseTreeFeatureConfig func_225568_b_() {
			return new BaseTreeFeatureConfig(this);
		}
	}
}

// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

/** A patch of blocks: its state provider, placer and tries, kept as given. */
public class BlockClusterFeatureConfig {
	public final String name;
	public final BlockStateProvider field_227289_a_;
	public final BlockPlacer field_227290_b_;
	public final int field_227293_f_;
	public final boolean field_227298_k_;

	BlockClusterFeatureConfig(String name) {
		this(name, null, null, 0, false);
	}

	private BlockClusterFeatureConfig(String name, BlockStateProvider provider, BlockPlacer placer, int tries, boolean project) {
		this.name = name;
		this.field_227289_a_ = provider;
		this.field_227290_b_ = placer;
		this.field_227293_f_ = tries;
		this.field_227298_k_ = project;
	}

	@Override
	public String toString() {
		return name != null ? name : field_227289_a_ + " x" + field_227293_f_;
	}

	public static class Builder {
		private final BlockStateProvider provider;
		private final BlockPlacer placer;
		private int tries = 64;
		private boolean project = true;

		public Builder(BlockStateProvider provider, BlockPlacer placer) {
			this.provider = provider;
			this.placer = placer;
		}

		public Builder func_227315_a_(int tries) {
			this.tries = tries;
			return this;
		}

		public Builder func_227317_b_() {
			this.project = false;
			return this;
		}

		/**
		 * Keeps only provider, placer, tries and projection; the game's config also holds block
		 * whitelist and blacklist, x, y and z spread, and replace and water flags.
		 */
		public BlockClusterFeatureConfig func_227322_d_() {
			return new BlockClusterFeatureConfig(null, provider, placer, tries, project);
		}
	}
}

// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.ConfiguredPlacement;

/** The host's named configs and placements, as plain named objects. */
public class Features {
	public static class Configs {
		public static final BlockClusterFeatureConfig field_243977_a = new BlockClusterFeatureConfig("grass");
		public static final BlockClusterFeatureConfig field_243980_d = new BlockClusterFeatureConfig("flowers");
		public static final BlockClusterFeatureConfig field_243984_h = new BlockClusterFeatureConfig("sugar_cane");
	}

	public static class Placements {
		public static final ConfiguredPlacement<?> field_244000_k = new ConfiguredPlacement<>("spread_32_above", null);
		public static final ConfiguredPlacement<?> field_244001_l = new ConfiguredPlacement<>("heightmap", null);
		public static final ConfiguredPlacement<?> field_244002_m = new ConfiguredPlacement<>("heightmap_spread_double", null);
	}
}

// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.block.BlockState;

public class SurfaceBuilderConfig {
	public final BlockState field_204110_a;
	public final BlockState field_204111_b;
	public final BlockState field_204112_c;

	public SurfaceBuilderConfig(BlockState top, BlockState under, BlockState underwater) {
		this.field_204110_a = top;
		this.field_204111_b = under;
		this.field_204112_c = underwater;
	}
}

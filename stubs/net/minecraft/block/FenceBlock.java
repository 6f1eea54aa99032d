// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.block;

import net.minecraft.util.Direction;

public class FenceBlock extends Block {
	public FenceBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	/**
	 * Whether the fence joins the neighbour state on the given side; here only a solid side of a
	 * block that may be joined.
	 */
	public boolean func_220111_a(BlockState state, boolean isSideSolid, Direction direction) {
		return !func_220073_a(state.func_177230_c()) && isSideSolid;
	}
}

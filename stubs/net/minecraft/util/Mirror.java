// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	/** LEFT_RIGHT flips north and south, FRONT_BACK flips east and west. */
	public Direction func_185803_b(Direction direction) {
		if (this == FRONT_BACK && direction.func_176740_k() == Direction.Axis.X)
			return direction.func_176734_d();
		if (this == LEFT_RIGHT && direction.func_176740_k() == Direction.Axis.Z)
			return direction.func_176734_d();
		return direction;
	}

	/** The rotation that gives the same facing as mirroring: a half turn where it flips, else none. */
	public Rotation func_185800_a(Direction direction) {
		return func_185803_b(direction) != direction ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}

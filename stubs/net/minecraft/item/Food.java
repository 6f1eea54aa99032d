// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.item;

/**
 * Keeps the meat and always-edible flags but has no getters for them, unlike the game's Food,
 * whose callers can read both.
 */
public class Food {
	private final int healing;
	private final float saturation;
	private final boolean meat;
	private final boolean canEatWhenFull;

	private Food(int healing, float saturation, boolean meat, boolean canEatWhenFull) {
		this.healing = healing;
		this.saturation = saturation;
		this.meat = meat;
		this.canEatWhenFull = canEatWhenFull;
	}

	public int func_221466_a() {
		return healing;
	}

	public float func_221469_b() {
		return saturation;
	}

	public static class Builder {
		private int healing;
		private float saturation;
		private boolean meat;
		private boolean alwaysEdible;

		public Builder func_221456_a(int healing) {
			this.healing = healing;
			return this;
		}

		public Builder func_221454_a(float saturation) {
			this.saturation = saturation;
			return this;
		}

		public Builder func_221451_a() {
			this.meat = true;
			return this;
		}

		public Builder func_221455_b() {
			this.alwaysEdible = true;
			return this;
		}

		public Food func_221453_d() {
			return new Food(healing, saturation, meat, alwaysEdible);
		}
	}
}

// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76134_b(float radians) {
		return (float) Math.cos(radians);
	}
}

// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	// The packed overlay coordinates (u 0, v 10) that leave a model untinted.
	public static final int field_229196_a_ = 10 << 16;
}

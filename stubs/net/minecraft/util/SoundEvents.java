// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.util;

public class SoundEvents {
	public static final SoundEvent field_187664_bz = make("entity.generic.drink");

	private static SoundEvent make(String name) {
		ResourceLocation location = new ResourceLocation("minecraft", name);
		return new SoundEvent(location).setRegistryName(location);
	}
}

// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76424_c = make("speed");
	public static final Effect field_76428_l = make("regeneration");
	public static final Effect field_76436_u = make("poison");

	private static Effect make(String name) {
		return new Effect().setRegistryName("minecraft:" + name);
	}
}

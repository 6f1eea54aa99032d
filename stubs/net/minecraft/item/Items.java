// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = make("air");

	private static Item make(String name) {
		return new Item(new Item.Properties()).setRegistryName("minecraft:" + name);
	}
}

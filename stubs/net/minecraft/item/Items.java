// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = make("air");
	public static final Item field_151014_N = make("wheat_seeds");
	public static final Item field_151015_O = make("wheat");
	public static final Item field_151075_bm = make("nether_wart");

	private static Item make(String name) {
		return new Item(new Item.Properties()).setRegistryName("minecraft:" + name);
	}
}

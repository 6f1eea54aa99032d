// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = make("air");
	public static final Item field_151054_z = make("bowl");
	public static final Item field_151069_bo = make("glass_bottle");
	public static final Item field_203180_bP = make("dried_kelp");
	public static final Item field_151075_bm = make("nether_wart");
	public static final Item field_151014_N = make("wheat_seeds");
	public static final Item field_196106_bc = make("bone_meal");
	public static final Item field_151015_O = make("wheat");

	private static Item make(String name) {
		return new Item(new Item.Properties()).setRegistryName("minecraft:" + name);
	}
}

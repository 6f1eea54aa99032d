// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.block.material;

public class MaterialColor {
	public static final MaterialColor field_151660_b = new MaterialColor("air");
	public static final MaterialColor field_151669_i = new MaterialColor("grass");
	public static final MaterialColor field_151663_o = new MaterialColor("wood");
	public static final MaterialColor field_151665_m = new MaterialColor("stone");
	private final String name;

	private MaterialColor(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}

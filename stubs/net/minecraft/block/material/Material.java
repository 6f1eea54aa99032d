// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.block.material;

/**
 * Holds only a name, a map colour and a solid flag. The game's materials also carry liquid,
 * flammable, replaceable and push-reaction settings, which this stub lacks.
 */
public class Material {
	public static final Material field_151579_a = new Material("air", MaterialColor.field_151660_b, false);
	public static final Material field_151577_b = new Material("organic", MaterialColor.field_151669_i);
	public static final Material field_151578_c = new Material("earth", MaterialColor.field_151660_b);
	public static final Material field_151575_d = new Material("wood", MaterialColor.field_151663_o);
	public static final Material field_151576_e = new Material("rock", MaterialColor.field_151665_m);
	public static final Material field_151573_f = new Material("iron", MaterialColor.field_151665_m);
	public static final Material field_151585_k = new Material("plants", MaterialColor.field_151669_i, false);
	public static final Material field_151580_n = new Material("wool", MaterialColor.field_151660_b);
	public static final Material field_151586_h = new Material("water", MaterialColor.field_151660_b, false);
	public static final Material field_151595_p = new Material("sand", MaterialColor.field_151660_b);
	public static final Material field_151582_l = new Material("tall_plants", MaterialColor.field_151669_i, false);
	public static final Material field_151584_j = new Material("leaves", MaterialColor.field_151669_i, false);
	public static final Material field_237214_y_ = new Material("nether_wood", MaterialColor.field_151663_o);
	private final String name;
	private final MaterialColor color;
	private final boolean solid;

	private Material(String name, MaterialColor color) {
		this(name, color, true);
	}

	private Material(String name, MaterialColor color, boolean solid) {
		this.name = name;
		this.color = color;
		this.solid = solid;
	}

	public boolean func_76220_a() {
		return solid;
	}

	public MaterialColor func_151565_r() {
		return color;
	}

	@Override
	public String toString() {
		return name;
	}
}

// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.block;

/**
 * Each instance holds only a name for toString, with none of the volume, pitch or sound events
 * that the game's sound types carry.
 */
public class SoundType {
	public static final SoundType field_185848_a = new SoundType("wood");
	public static final SoundType field_185849_b = new SoundType("ground");
	public static final SoundType field_185850_c = new SoundType("plant");
	public static final SoundType field_185851_d = new SoundType("stone");
	public static final SoundType field_185859_l = new SoundType("slime");
	public static final SoundType field_222470_q = new SoundType("field_222470_q");
	public static final SoundType field_226947_m_ = new SoundType("field_226947_m_");
	public static final SoundType field_235581_C_ = new SoundType("field_235581_C_");
	public static final SoundType field_235582_D_ = new SoundType("field_235582_D_");
	public static final SoundType field_235586_H_ = new SoundType("field_235586_H_");
	public static final SoundType field_235590_L_ = new SoundType("nether_bricks");
	public static final SoundType field_235593_O_ = new SoundType("field_235593_O_");
	public static final SoundType field_235594_P_ = new SoundType("field_235594_P_");
	public static final SoundType field_235602_z_ = new SoundType("field_235602_z_");
	private final String name;

	private SoundType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}

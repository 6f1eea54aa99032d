// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.AbstractBlock.Properties;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

public class Blocks {
	private static final Map<ResourceLocation, Block> BY_NAME = new HashMap<>();
	public static final Block field_150350_a = make("air", Material.field_151579_a);
	public static final Block field_196658_i = make("grass_block", Material.field_151577_b);
	public static final Block field_150346_d = make("dirt", Material.field_151578_c);
	public static final Block field_196660_k = make("coarse_dirt", Material.field_151578_c);
	public static final Block field_196661_l = make("podzol", Material.field_151578_c);
	public static final Block field_150355_j = make("water", Material.field_151586_h);
	public static final Block field_150354_m = make("sand", Material.field_151595_p);
	public static final Block field_196611_F = make("red_sand", Material.field_151595_p);
	public static final Block field_150338_P = make("brown_mushroom", Material.field_151585_k);
	public static final Block field_150337_Q = make("red_mushroom", Material.field_151585_k);
	public static final Block field_196621_O = make("acacia_log", Material.field_151575_d);
	public static final Block field_196572_aa = make("acacia_leaves", Material.field_151584_j);
	public static final Block field_150329_H = make("grass", Material.field_151582_l);
	public static final Block field_150349_c = make("fern", Material.field_151582_l);
	public static final Block field_150424_aL = make("netherrack", Material.field_151576_e);
	public static final Block field_235406_np_ = make("blackstone", Material.field_151576_e);
	public static final Block field_196766_fg = make("nether_quartz_ore", Material.field_151576_e);
	public static final Block field_235334_I_ = make("nether_gold_ore", Material.field_151576_e);

	/**
	 * Each block here is a plain Block with no game subclass, so sand does not fall and water is
	 * not a fluid block, unlike in the game.
	 */
	private static Block make(String name, Material material) {
		Properties properties = AbstractBlock.Properties.func_200945_a(material);
		// Leaves get this too, because their material is not solid here, although leaves stop
		// movement in the game.
		if (!material.func_76220_a())
			properties.func_200942_a();
		Block block = new Block(properties).setRegistryName("minecraft:" + name);
		BY_NAME.put(block.getRegistryName(), block);
		return block;
	}

	/** The vanilla block of that name, or null where the stand-in has none. */
	public static Block byName(ResourceLocation name) {
		return BY_NAME.get(name);
	}
}

// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = make("air", Material.field_151579_a);
	public static final Block field_150424_aL = make("netherrack", Material.field_151576_e);
	public static final Block field_235406_np_ = make("blackstone", Material.field_151576_e);
	public static final Block field_196766_fg = make("nether_quartz_ore", Material.field_151576_e);
	public static final Block field_235334_I_ = make("nether_gold_ore", Material.field_151576_e);

	private static Block make(String name, Material material) {
		return new Block(AbstractBlock.Properties.func_200945_a(material)).setRegistryName("minecraft:" + name);
	}
}

// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;

public class Enchantments {
	public static final Enchantment field_185302_k = make("sharpness", EnchantmentType.WEAPON);
	public static final Enchantment field_180313_o = make("knockback", EnchantmentType.WEAPON);
	public static final Enchantment field_77334_n = make("fire_aspect", EnchantmentType.WEAPON);
	public static final Enchantment field_185304_p = make("looting", EnchantmentType.WEAPON);
	public static final Enchantment field_191530_r = make("sweeping", EnchantmentType.WEAPON);
	public static final Enchantment field_185305_q = make("efficiency", EnchantmentType.DIGGER);
	public static final Enchantment field_185306_r = make("silk_touch", EnchantmentType.DIGGER);
	public static final Enchantment field_185307_s = make("unbreaking", EnchantmentType.BREAKABLE);
	public static final Enchantment field_185308_t = make("fortune", EnchantmentType.DIGGER);

	/**
	 * Every enchantment made here is COMMON, main-hand, with max level 1; in the game most of
	 * these nine have another rarity, and all but silk touch reach higher levels.
	 */
	private static Enchantment make(String name, EnchantmentType type) {
		return new Enchantment(Enchantment.Rarity.COMMON, type, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND}) {
		}.setRegistryName("minecraft:" + name);
	}
}

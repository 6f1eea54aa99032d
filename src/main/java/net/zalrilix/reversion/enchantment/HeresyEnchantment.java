/*
 * Registers a weapon enchantment named "heresy" with the mod's element list and exposes the
 * registered instance through an object holder. initElements queues a supplier that builds
 * CustomEnchantment for the main-hand slot. The registry fills the static field from that entry
 * afterwards. CustomEnchantment fixes rarity and category in its constructor, answers several
 * hooks with constants, and tests one incoming enchantment against a fixed set.
 */
package net.zalrilix.reversion.enchantment;

import net.zalrilix.reversion.ReversionModElements;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class HeresyEnchantment extends ReversionModElements.ModElement {
	/**
	 * Forge injects the registry entry reversion:heresy here; the null initializer only satisfies
	 * final, so reads before registration see null.
	 */
	@ObjectHolder("reversion:heresy")
	public static final Enchantment enchantment = null;
	public HeresyEnchantment(ReversionModElements instance) {
		super(instance, 954);
	}

	@Override
	public void initElements() {
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("heresy"));
	}
	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Enchantment.Rarity.UNCOMMON, EnchantmentType.WEAPON, slots);
		}
		public int func_77319_d() {
			return 1;
		}

		public int func_77325_b() {
			return 5;
		}

		/**
		 * Compares by reference against eight Enchantments constants and answers true for any of
		 * them; every other enchantment, null included, falls through to false.
		 */
		protected boolean func_77326_a(Enchantment ench) {
			if (ench == Enchantments.field_180313_o)
				return true;
			if (ench == Enchantments.field_77334_n)
				return true;
			if (ench == Enchantments.field_185304_p)
				return true;
			if (ench == Enchantments.field_191530_r)
				return true;
			if (ench == Enchantments.field_185305_q)
				return true;
			if (ench == Enchantments.field_185306_r)
				return true;
			if (ench == Enchantments.field_185307_s)
				return true;
			if (ench == Enchantments.field_185308_t)
				return true;
			return false;
		}

		public boolean func_185261_e() {
			return false;
		}

		public boolean func_190936_d() {
			return false;
		}
		public boolean isAllowedOnBooks() {
			return true;
		}
		public boolean func_230310_i_() {
			return true;
		}
		public boolean func_230309_h_() {
			return true;
		}
	}

}

/*
 * Registers one sword. initElements queues a supplier on elements.items that builds a SwordItem
 * around an inline IItemTier. Forge fills the static item field from the reversion:tenebrium_sword
 * registry name after registration.
 */
package net.zalrilix.reversion.item;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class TenebriumSwordItem extends ReversionModElements.ModElement {
	/**
	 * Null until Forge injects the registered sword; the registry name set below must stay
	 * identical to this holder string.
	 */
	@ObjectHolder("reversion:tenebrium_sword")
	public static final Item item = null;
	public TenebriumSwordItem(ReversionModElements instance) {
		super(instance, 1010);
	}

	@Override
	public void initElements() {
		// The tier matches the other tenebrium tools except func_200929_c, which returns 6. The
		// constructor numbers are 3 and -2.4f, the only tool here whose second number is not -3f.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 4392;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 14;
			}

			// Depends on TenebriumIngotItem.item having been filled before this runs.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(TenebriumIngotItem.item));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("tenebrium_sword"));
	}
}

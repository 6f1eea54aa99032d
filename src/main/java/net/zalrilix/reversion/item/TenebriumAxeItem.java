/*
 * Registers one axe. initElements queues a supplier on elements.items that builds an AxeItem
 * around an inline IItemTier. Forge fills the static item field from the matching registry name
 * once registration has run.
 */
package net.zalrilix.reversion.item;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class TenebriumAxeItem extends ReversionModElements.ModElement {
	/**
	 * Reads null until Forge injects the item registered as reversion:tenebrium_axe.
	 */
	@ObjectHolder("reversion:tenebrium_axe")
	public static final Item item = null;
	public TenebriumAxeItem(ReversionModElements instance) {
		super(instance, 1007);
	}

	@Override
	public void initElements() {
		// The tier values match the other tenebrium tools, except for the float from
		// func_200929_c, which is 7 here. The constructor numbers that follow are 1f and -3f.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 4392;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 7f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 14;
			}

			// Depends on TenebriumIngotItem.item having been filled by registration before this
			// method runs.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(TenebriumIngotItem.item));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("tenebrium_axe"));
	}
}

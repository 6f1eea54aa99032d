/*
 * Defines one food item, reversion:sweet_potato, whose use action is EAT for every stack. The
 * element adds a FoodItemCustom supplier to the shared list, and Forge later fills item with the
 * registered instance. The class does not override func_77654_b, so the superclass handles
 * finishing.
 */
package net.zalrilix.reversion.item;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionItemsItemGroup;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class SweetPotatoItem extends ReversionModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered under this id.
	 */
	@ObjectHolder("reversion:sweet_potato")
	public static final Item item = null;

	public SweetPotatoItem(ReversionModElements instance) {
		super(instance, 993);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(ReversionItemsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(
					new Food.Builder().func_221456_a(8).func_221454_a(0.5f).func_221453_d()));
			setRegistryName("sweet_potato");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}

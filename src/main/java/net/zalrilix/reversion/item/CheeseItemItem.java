/*
 * Registers a food item named cheese_item in the mod's item tab, with a stack limit of 64 and the
 * EAT action. Its Food.Builder chain adds func_221451_a on top of the values 6 and 0.25f.
 * initElements supplies FoodItemCustom lazily, and Forge injects the registered instance into the
 * static item field.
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
public class CheeseItemItem extends ReversionModElements.ModElement {
	/**
	 * Holds null until Forge injects the item registered as cheese_item; read it only after
	 * registration.
	 */
	@ObjectHolder("reversion:cheese_item")
	public static final Item item = null;

	public CheeseItemItem(ReversionModElements instance) {
		super(instance, 750);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// func_221451_a is called before func_221453_d, so it is applied to the builder before
			// the Food is built.
			super(new Item.Properties().func_200916_a(ReversionItemsItemGroup.tab).func_200917_a(64)
					.func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(6).func_221454_a(0.25f).func_221451_a()
							.func_221453_d()));
			this.setRegistryName("cheese_item");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}

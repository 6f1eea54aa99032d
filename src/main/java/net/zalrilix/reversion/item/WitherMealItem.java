/*
 * Declares wither meal as a plain item. initElements queues a supplier for ItemCustom, and the
 * registry injects the registered instance into item, which GrowthTest then uses on a viribris
 * fungus.
 */
package net.zalrilix.reversion.item;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionItemsItemGroup;
import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers wither meal, the item that grows a viribris fungus when used on it.
 */
@ReversionModElements.ModElement.Tag
public class WitherMealItem extends ReversionModElements.ModElement {
	@ObjectHolder("reversion:wither_meal")
	public static final Item item = null;

	public WitherMealItem(ReversionModElements instance) {
		super(instance, 1226);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Overrides nothing, so any growth that follows a use is decided by the block it is
			// used on; common rarity, stacks of 64.
			super(new Item.Properties().func_200916_a(ReversionItemsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("wither_meal");
		}
	}
}

/*
 * Declares the tenebrium ingot as a plain item. initElements queues a supplier that builds
 * ItemCustom, and the registry then injects the registered instance into item.
 * ReversionItemsItemGroup reads that field each time it builds its tab icon.
 */
package net.zalrilix.reversion.item;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionItemsItemGroup;
import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the tenebrium ingot, the repair material of the tenebrium tools and armour.
 */
@ReversionModElements.ModElement.Tag
public class TenebriumIngotItem extends ReversionModElements.ModElement {
	@ObjectHolder("reversion:tenebrium_ingot")
	public static final Item item = null;

	public TenebriumIngotItem(ReversionModElements instance) {
		super(instance, 1221);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Common rarity and stacks of 64, with no behaviour of its own.
			super(new Item.Properties().func_200916_a(ReversionItemsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("tenebrium_ingot");
		}
	}
}

/*
 * Builds the items creative tab when this element initialises. Item elements such as DuckEggItem
 * read the static tab field while building their properties, so this must run before them.
 */
package net.zalrilix.reversion.itemgroup;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.item.TenebriumIngotItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@ReversionModElements.ModElement.Tag
public class ReversionItemsItemGroup extends ReversionModElements.ModElement {
	/**
	 * Null until initElements assigns it; items built earlier would get no tab.
	 */
	public static ItemGroup tab;

	public ReversionItemsItemGroup(ReversionModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("treversion_items") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The icon is the tenebrium ingot, read from its injected field on each client
				// call.
				return new ItemStack(TenebriumIngotItem.item);
			}
		};
	}
}

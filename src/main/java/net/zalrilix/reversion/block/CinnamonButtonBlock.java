/*
 * Defines a button registered as "cinnamon_button" and its block item. All pressing behaviour
 * comes from WoodButtonBlock, and this code only supplies the properties chain, the registry name
 * and a fallback drop. initElements queues the block supplier first and the item supplier second.
 * The item supplier reads the block field, which Forge's ObjectHolder injection sets after
 * registration.
 */
package net.zalrilix.reversion.block;

import java.util.Collections;
import java.util.List;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.WoodButtonBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class CinnamonButtonBlock extends ReversionModElements.ModElement {
	@ObjectHolder("reversion:cinnamon_button")
	public static final Block block = null;
	public CinnamonButtonBlock(ReversionModElements instance) {
		super(instance, 794);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends WoodButtonBlock {
		public CustomBlock() {
			// Uses the same properties chain as the other cinnamon blocks. The state function
			// passed here yields 0 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.AXE)
					.func_235861_h_());
			setRegistryName("cinnamon_button");
		}

		// Drops the block itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot with any entry wins. An empty result is swapped for an immutable single-element
			// list of one button stack.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

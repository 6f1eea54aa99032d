/*
 * Registers a stone-material slab "reversion:warped_nether_bricks_slab" and its BlockItem in the
 * ReversionBlocksTABItemGroup tab. initElements queues both as suppliers. The item supplier reads
 * the static block field that ObjectHolder injection fills after registration, so building the
 * item earlier would dereference null. If the slab's loot context returns no items, func_220076_a
 * substitutes one BrokenEmbercragBlock item.
 */
package net.zalrilix.reversion.block;

import java.util.Collections;
import java.util.List;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class WarpedNetherBricksSlabBlock extends ReversionModElements.ModElement {
	@ObjectHolder("reversion:warped_nether_bricks_slab")
	public static final Block block = null;

	public WarpedNetherBricksSlabBlock(ReversionModElements instance) {
		super(instance, 844);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			// The same property chain as the sibling nether-brick blocks: pickaxe, harvest level
			// 1, SoundType.field_235590_L_, and 2f and 6f.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235590_L_).func_200948_a(2f, 6f).func_235838_a_((bs) -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			this.setRegistryName("warped_nether_bricks_slab");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is returned as is, so the fallback never adds to real drops.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// One BrokenEmbercragBlock stack, used only when the list above is empty.
			return Collections.singletonList(new ItemStack(BrokenEmbercragBlock.block, 1));
		}
	}
}

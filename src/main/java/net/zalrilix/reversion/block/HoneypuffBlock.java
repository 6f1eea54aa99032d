/*
 * Registers the honeypuff block and its item. Unlike the stone blocks in this package, its
 * property chain sets no harvest level or tool, passes 0.6f and 10f to the numeric call, and its
 * state lambda returns 15 rather than 0. It also adds two further float settings, 0.4F and 0.5F.
 * As in the other elements, the item is built from the ObjectHolder-filled static field, and drops
 * fall back to one copy of the block.
 */
package net.zalrilix.reversion.block;

import java.util.Collections;
import java.util.List;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class HoneypuffBlock extends ReversionModElements.ModElement {
	@ObjectHolder("reversion:honeypuff")
	public static final Block block = null;
	public HoneypuffBlock(ReversionModElements instance) {
		super(instance, 61);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The lambda ignores its state argument, so every state of this block gets the same
			// value 15.
			super(Block.Properties.func_200945_a(Material.field_151585_k).func_200947_a(SoundType.field_226947_m_).func_200948_a(0.6f, 10f)
					.func_235838_a_(s -> 15).func_226897_b_(0.4F).func_226898_c_(0.5F));
			setRegistryName("honeypuff");
		}
		// light opacity: fully blocks light
		@Override
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			// Constant for all states and positions, independent of the 15 returned by the lambda
			// in the constructor.
			return 15;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is returned as is; otherwise the caller gets a one-element
			// list with a single honeypuff item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

/*
 * Registers a full block named spruce_panel and its block item in the ReversionBlocksTABItemGroup
 * tab. It is built from Material.field_151575_d, SoundType.field_185848_a and func_200948_a(2f,
 * 2f), and is harvested with an axe at level 1. The item supplier reads the block field that
 * ObjectHolder fills from reversion:spruce_panel, so that block must be registered first.
 * CustomBlock returns a constant from func_200011_d and drops itself when the inherited drops are
 * empty.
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
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class SprucePanelBlock extends ReversionModElements.ModElement {
	/**
	 * Null until injected with the registered spruce_panel block.
	 */
	@ObjectHolder("reversion:spruce_panel")
	public static final Block block = null;
	public SprucePanelBlock(ReversionModElements instance) {
		super(instance, 188);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Lazy because block is null at queue time; evaluating it then would throw on
		// block.getRegistryName().
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(state -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("spruce_panel");
		}

		/**
		 * Ignores its arguments and reports 15 for every state and position.
		 */
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}
		/**
		 * Non-empty inherited drops are passed straight through; an empty list becomes exactly one
		 * spruce_panel item.
		 */
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

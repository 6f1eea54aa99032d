/*
 * Registers a full block named soul_sandstone and its block item in the
 * ReversionBlocksTABItemGroup tab. The item supplier queued in initElements reads the block field
 * that ObjectHolder fills from reversion:soul_sandstone, so the block has to be registered before
 * that supplier runs. CustomBlock returns a fixed value from func_200011_d and falls back to
 * dropping itself when the inherited drops are empty.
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
public class SoulSandstoneBlock extends ReversionModElements.ModElement {
	/**
	 * Holds null until injection; nothing in this class reads it except the deferred item
	 * supplier.
	 */
	@ObjectHolder("reversion:soul_sandstone")
	public static final Block block = null;
	public SoulSandstoneBlock(ReversionModElements instance) {
		super(instance, 65);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Kept lazy because block is still null at queue time; evaluating it early would throw on
		// block.getRegistryName().
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235586_H_).func_200948_a(0.6f, 0.6f).func_235838_a_(state -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("soul_sandstone");
		}

		/**
		 * Ignores state, world and position, so every placed soul_sandstone reports the same 15.
		 */
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}
		/**
		 * A non-empty inherited list always wins; an empty one becomes exactly one stack of this
		 * block with count 1.
		 */
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (1)));
		}
	}
}

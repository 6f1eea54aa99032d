/*
 * Registers the viribris_nether_bricks_slab block and its block item. CustomBlock is a SlabBlock
 * with the same material, sound, 2f and 6f values, and pickaxe level 1 as the plain bricks. It
 * returns 15 from func_200011_d and replaces an empty inherited drop list with one
 * BrokenEmbercragBlock.block stack.
 */
package net.zalrilix.reversion.block;

import java.util.Collections;
import java.util.List;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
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
public class ViribrisNetherBricksSlabBlock extends ReversionModElements.ModElement {
	/**
	 * Forge injects the registered slab here; the field is null before that.
	 */
	@ObjectHolder("reversion:viribris_nether_bricks_slab")
	public static final Block block = null;

	public ViribrisNetherBricksSlabBlock(ReversionModElements instance) {
		super(instance, 851);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Must not be invoked before the holder is filled, because it calls
		// block.getRegistryName().
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235590_L_).func_200948_a(2f, 6f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("viribris_nether_bricks_slab");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Gives 15 for every state, world and position.
			return 15;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty inherited drops are returned without change.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// An empty list becomes a single stack of BrokenEmbercragBlock.block, not of the slab.
			return Collections.singletonList(new ItemStack(net.zalrilix.reversion.block.BrokenEmbercragBlock.block));
		}
	}
}

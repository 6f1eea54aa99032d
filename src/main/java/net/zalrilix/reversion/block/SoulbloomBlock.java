/*
 * Registers a block named soulbloom and its block item. Its properties use harvest level 0 with a
 * hoe, a per-state lambda returning 7, and two predicates that answer true everywhere.
 * func_200011_d returns a constant. With no drop override, its drops come only from the inherited
 * behaviour.
 */
package net.zalrilix.reversion.block;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class SoulbloomBlock extends ReversionModElements.ModElement {
	/**
	 * Filled by ObjectHolder from reversion:soulbloom after registration and null before that.
	 */
	@ObjectHolder("reversion:soulbloom")
	public static final Block block = null;
	public SoulbloomBlock(ReversionModElements instance) {
		super(instance, 725);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Deferred so block is read only after injection; run earlier, block.getRegistryName()
		// would hit null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The two trailing predicates ignore state, reader and position and return true. The
			// lambda passed to func_235838_a_ likewise gives 7 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_237214_y_).func_200947_a(SoundType.field_235582_D_).func_200948_a(1f, 1f).func_235838_a_(state -> 7).harvestLevel(0).harvestTool(ToolType.HOE).func_235861_h_().func_235852_d_((state, reader, pos) -> true).func_235856_e_((state, reader, pos) -> true));
			setRegistryName("soulbloom");
		}
		/**
		 * Constant 15 regardless of state, world or position.
		 */
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}
	}
}

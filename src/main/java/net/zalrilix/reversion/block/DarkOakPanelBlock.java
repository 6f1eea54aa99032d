/*
 * Registers one solid cube block and its item. The item supplier links to the block through the
 * holder field. The block always reports full opacity and drops itself when its loot is empty.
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
public class DarkOakPanelBlock extends ReversionModElements.ModElement {

	/**
	 * Null until Forge injects the block registered as reversion:dark_oak_panel. The path here and
	 * the name given in CustomBlock must agree, or the holder is never filled.
	 */
	@ObjectHolder("reversion:dark_oak_panel")
	public static final Block block = null;

	public DarkOakPanelBlock(ReversionModElements instance) {
		super(instance, 191);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier is deferred and depends on block already being injected, since it copies
		// the block's registry name onto the item.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("dark_oak_panel");
		}

		// light opacity
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			// Fixed at 15 whatever the state or position, so the panel is fully opaque.
			return 15;
		}

		// drops the block itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// A non-empty loot result is passed through untouched. Only an empty one is replaced
			// by one stack of this block with count 1.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

}

/*
 * Defines a plain full block registered as "cinnamon_panel" and its block item. initElements
 * queues the block supplier and then an item supplier that reads the block field injected by
 * ObjectHolder after registration. CustomBlock has no state properties. Its only overrides return
 * a constant 15 from func_200011_d and add a single-item fallback drop. Its properties chain is
 * the same as the cinnamon planks'.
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
public class CinnamonPanelBlock extends ReversionModElements.ModElement {
	@ObjectHolder("reversion:cinnamon_panel")
	public static final Block block = null;
	public CinnamonPanelBlock(ReversionModElements instance) {
		super(instance, 796);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Depends on the injected block field, so this supplier must run after the panel block has
		// been registered.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.AXE)
					.func_235861_h_());
			setRegistryName("cinnamon_panel");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}
		// Drops the block itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot result is kept whenever it has any entry. An empty one becomes an immutable
			// list of one panel stack.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

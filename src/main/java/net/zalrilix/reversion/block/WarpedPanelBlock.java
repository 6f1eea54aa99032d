/*
 * Registers a wood-material block "reversion:warped_panel", harvested with an axe, and its
 * BlockItem in the blocks tab. Both are created by suppliers queued in initElements. The item
 * supplier reads the ObjectHolder-injected block field, so block registration must come first.
 * Unlike the nether-brick elements, its fallback when the loot context yields nothing is one item
 * of the panel itself.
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class WarpedPanelBlock extends ReversionModElements.ModElement {
	@ObjectHolder("reversion:warped_panel")
	public static final Block block = null;

	public WarpedPanelBlock(ReversionModElements instance) {
		super(instance, 193);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Differs from the nether-brick chain in Material.field_151575_d,
			// SoundType.field_235602_z_, 2f for both values, and ToolType.AXE.
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_235602_z_).func_200948_a(2f, 2f).func_235838_a_((bs) -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_());
			this.setRegistryName("warped_panel");
		}

		@Override
		public int func_200011_d(BlockState bs, IBlockReader br, BlockPos pos) {
			// Fixed at 15 for every state, reader and position.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Whatever the loot context produces is returned unchanged when non-empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// this is the CustomBlock instance, so an empty loot result yields exactly one
			// warped_panel stack.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

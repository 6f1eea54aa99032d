/*
 * Registers a wooden fence gate and its item as a mod element, building each with a supplier added
 * to the element lists. The item wraps the block read through the injected holder field. Gate
 * behaviour comes from FenceGateBlock, and the subclass only replaces an empty loot result with
 * one gate.
 */
package net.zalrilix.reversion.block;

import java.util.Collections;
import java.util.List;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class ZelkovaFenceGateBlock extends ReversionModElements.ModElement {
	@ObjectHolder("reversion:zelkova_fence_gate")
	public static final Block block = null;
	public ZelkovaFenceGateBlock(ReversionModElements instance) {
		super(instance, 1174);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier reads the holder field, so it must run after the block is registered;
		// otherwise block is null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceGateBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE)
					.func_235861_h_());
			setRegistryName("zelkova_fence_gate");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Any non-empty loot list is returned untouched, so a loot table entry fully overrides
			// the one-item fallback.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Drop the block itself when the loot table yields nothing
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

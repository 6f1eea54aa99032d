/*
 * Registers a fence gate and its tab item. CustomBlock keeps all opening and connection behaviour
 * of FenceGateBlock and sets only its properties, registry name and drop fallback. The item
 * factory dereferences the injected block field, so it must run after block registration.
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
public class SilverthaumFenceGateBlock extends ReversionModElements.ModElement {
	/**
	 * Forge fills this holder with the block registered as reversion:silverthaum_fence_gate, and
	 * it stays null until that happens.
	 */
	@ObjectHolder("reversion:silverthaum_fence_gate")
	public static final Block block = null;

	public SilverthaumFenceGateBlock(ReversionModElements instance) {
		super(instance, 1156);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceGateBlock {

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("silverthaum_fence_gate");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot from super is returned when it holds anything. Otherwise the gate drops a
			// single copy of itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

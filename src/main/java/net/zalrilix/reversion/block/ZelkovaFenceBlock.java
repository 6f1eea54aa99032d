/*
 * Registers a wooden fence and its item as a mod element. The block supplier builds a FenceBlock
 * subclass, and the item supplier wraps the block read through the injected holder field. The
 * subclass overrides the connection test and adds a drop fallback; everything else comes from
 * FenceBlock.
 */
package net.zalrilix.reversion.block;

import java.util.Collections;
import java.util.List;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class ZelkovaFenceBlock extends ReversionModElements.ModElement {
	@ObjectHolder("reversion:zelkova_fence")
	public static final Block block = null;
	public ZelkovaFenceBlock(ReversionModElements instance) {
		super(instance, 1173);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier must run after the block is registered, since it reads block from the
		// holder field.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE)
					.func_235861_h_());
			setRegistryName("zelkova_fence");
		}

		// Connects to fences of the same material and to gates in line with the face
		@Override
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// A fence match needs both a FenceBlock and the same material as this block, so a
			// fence of another material fails this test.
			boolean isFence = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			boolean isFenceGate = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state,
					face);
			// This parses as (!func_220073_a(...) && checkattach) || isFence || isFenceGate. A
			// neighbouring gate that is aligned with face connects even when checkattach is false.
			// Any other neighbour connects only when checkattach is true and func_220073_a returns
			// false for its block.
			return !func_220073_a(state.func_177230_c()) && checkattach || isFence || isFenceGate;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty loot list is the only case in which the fence drops itself below.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Drop the block itself when the loot table yields nothing
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

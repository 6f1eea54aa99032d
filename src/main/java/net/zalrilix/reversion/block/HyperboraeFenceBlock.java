/*
 * Registers a fence block and its item; the item is built from the static field that Forge's
 * ObjectHolder fills with "reversion:hyperborae_fence". CustomBlock extends FenceBlock and
 * overrides the neighbour test the fence uses to decide which sides connect. It also overrides the
 * drop list so that an empty loot result becomes one fence item.
 */
package net.zalrilix.reversion.block;

import java.util.Collections;
import java.util.List;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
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
public class HyperboraeFenceBlock extends ReversionModElements.ModElement {
	@ObjectHolder("reversion:hyperborae_fence")
	public static final Block block = null;
	public HyperboraeFenceBlock(ReversionModElements instance) {
		super(instance, 169);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185859_l).func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("hyperborae_fence");
		}
		// connects to fences of the same material, parallel fence gates, and solid sides
		@Override
		public boolean func_220111_a(BlockState adjacentBlockState, boolean sideSolid, Direction side) {
			// A neighbouring fence joins only when its material field matches this block's
			// field_149764_J, so fences of a different material stay apart even though both are
			// FenceBlocks.
			boolean isSameFence = adjacentBlockState.func_177230_c() instanceof FenceBlock
					&& adjacentBlockState.func_185904_a() == field_149764_J;
			// The static FenceGateBlock check receives the side, so a gate joins only when that
			// check passes for this direction.
			boolean isFenceGate = adjacentBlockState.func_177230_c() instanceof FenceGateBlock
					&& FenceGateBlock.func_220253_a(adjacentBlockState, side);
			// The && binds tighter than the ||. A solid side connects only when func_220073_a
			// rejects the neighbour's block, while a matching fence or a qualifying gate connects
			// even when sideSolid is false. Example: a neighbouring hyperborae fence sets
			// isSameFence to true, so the result is true however its side is reported.
			return !func_220073_a(adjacentBlockState.func_177230_c()) && sideSolid || isSameFence || isFenceGate;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Keeps the loot-table drops when there are any; an empty result is replaced by
			// exactly one fence item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

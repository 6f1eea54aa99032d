/*
 * Defines a fence registered as "cinnamon_fence" and its block item, wired through initElements
 * like the other elements. CustomBlock inherits fence shape and state handling from FenceBlock and
 * overrides the connection test. That test joins a fence to same-material fences, to fence gates
 * accepted for the facing side, or to other blocks when checkattach is true and func_220073_a does
 * not exclude them. A fallback drop covers an empty loot table.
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
public class CinnamonFenceBlock extends ReversionModElements.ModElement {
	@ObjectHolder("reversion:cinnamon_fence")
	public static final Block block = null;
	public CinnamonFenceBlock(ReversionModElements instance) {
		super(instance, 792);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.AXE)
					.func_235861_h_());
			setRegistryName("cinnamon_fence");
		}

		@Override
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// Any FenceBlock counts if its state's material equals this block's material, so this
			// is not limited to cinnamon fences.
			boolean isSameMaterialFence = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == this.field_149764_J;
			// A gate connects only when FenceGateBlock's static check accepts the gate's state for
			// the given face.
			boolean isFenceGate = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// Because && binds tighter than ||, this reads (not excluded && checkattach) ||
			// sameMaterialFence || fenceGate. A block that func_220073_a excludes therefore
			// connects only as a matching fence or an accepted gate.
			return !func_220073_a(state.func_177230_c()) && checkattach || isSameMaterialFence || isFenceGate;
		}
		// Drops the block itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Returns the loot result unchanged unless it is empty. In that case it returns an
			// immutable list with one fence stack.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

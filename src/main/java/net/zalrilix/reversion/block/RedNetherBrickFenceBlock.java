/*
 * Registers a fence block and its block item as one mod element, with the item supplier reading
 * the block that Forge injects into the static holder. The fence overrides func_220111_a to decide
 * which neighbouring states it joins. When its own loot is empty, it drops a block held by another
 * element instead of itself.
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
public class RedNetherBrickFenceBlock extends ReversionModElements.ModElement {
	/**
	 * Forge injects the registered fence here; the item supplier dereferences it, so block
	 * registration must come first.
	 */
	@ObjectHolder("reversion:red_nether_brick_fence")
	public static final Block block = null;

	public RedNetherBrickFenceBlock(ReversionModElements instance) {
		super(instance, 839);

	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235590_L_).func_200948_a(2F, 6F)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("red_nether_brick_fence");
		}

		// Connects to attachable blocks, fences of the same material and parallel fence gates
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// The material check compares the neighbour's func_185904_a result to the inherited
			// field with ==, so it matches only that exact instance.
			boolean isSameMaterialFence = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			// Only a neighbour that is a FenceGateBlock and passes func_220253_a for the given
			// face counts here.
			boolean isFenceGate = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// && binds tighter than ||, so checkattach matters only together with the
			// func_220073_a test, and either fence flag alone returns true. Example: checkattach
			// false with a same-material fence neighbour still connects.
			return !func_220073_a(state.func_177230_c()) && checkattach || isSameMaterialFence || isFenceGate;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// On empty loot, the fallback is one stack of the block held in BrokenEmbercragBlock's
			// static field, not of this fence.
			return Collections.singletonList(new ItemStack(BrokenEmbercragBlock.block));
		}

	}
}

/*
 * Registers a stone-material fence "reversion:warped_nether_bricks_fence" and its BlockItem, using
 * the same supplier and ObjectHolder arrangement as the other block elements. The item supplier
 * reads the injected block field, so the block must be registered first. func_220111_a is
 * overridden so the fence joins fences of the same material and gates that
 * FenceGateBlock.func_220253_a accepts for the given face. When the loot context drops nothing,
 * the fence gives one BrokenEmbercragBlock item.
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
public class WarpedNetherBricksFenceBlock extends ReversionModElements.ModElement {
	@ObjectHolder("reversion:warped_nether_bricks_fence")
	public static final Block block = null;

	public WarpedNetherBricksFenceBlock(ReversionModElements instance) {
		super(instance, 846);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			// The same property chain as the nether-brick block and slab, so all three share
			// material, sound, the 2f and 6f values and pickaxe harvest level 1.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235590_L_).func_200948_a(2f, 6f).func_235838_a_((bs) -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			this.setRegistryName("warped_nether_bricks_fence");
		}

		@Override
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// True when the neighbour's block is any FenceBlock whose func_185904_a() is the same
			// object as this block's field_149764_J. Two of these fences side by side match
			// because both are built with Material.field_151576_e.
			boolean isSameMaterialFence = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == this.field_149764_J;
			// The face is passed on, so the same gate can pass for one side and fail for another.
			boolean isFenceGate = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// Parsed as (!func_220073_a(...) && checkattach) || isSameMaterialFence || isFenceGate.
			// So a matching fence or an accepted gate connects even when checkattach is false, and
			// with all three false the result is false.
			return !func_220073_a(state.func_177230_c()) && checkattach || isSameMaterialFence || isFenceGate;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Only an empty loot result reaches this line, giving one BrokenEmbercragBlock stack.
			return Collections.singletonList(new ItemStack(BrokenEmbercragBlock.block, 1));
		}
	}
}

/*
 * Registers the viribris_nether_bricks_fence block and its block item. CustomBlock is a FenceBlock
 * built with the same properties as the viribris nether bricks. It widens which neighbours it
 * connects to, and falls back to dropping BrokenEmbercragBlock.block when the inherited drop list
 * is empty.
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
public class ViribrisNetherBricksFenceBlock extends ReversionModElements.ModElement {
	/**
	 * Filled by Forge with the block registered under this id, and null before that.
	 */
	@ObjectHolder("reversion:viribris_nether_bricks_fence")
	public static final Block block = null;

	public ViribrisNetherBricksFenceBlock(ReversionModElements instance) {
		super(instance, 853);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Dereferences block, so this supplier must run after the fence block has been registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			// Same material, sound, 2f and 6f values, and pickaxe level 1 as the plain bricks
			// block.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235590_L_).func_200948_a(2f, 6f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("viribris_nether_bricks_fence");
		}

		@Override
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// Any other FenceBlock counts only when its func_185904_a value is identical to this
			// fence's field_149764_J, so fences built on a different material do not match.
			boolean isSameMaterialFence = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == this.field_149764_J;
			// A gate counts only when FenceGateBlock.func_220253_a accepts it for the given face.
			boolean isFenceGate = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// Parsed as (!func_220073_a(...) && checkattach) || isSameMaterialFence || isFenceGate.
			// A matching fence or gate therefore connects even when checkattach is false.
			return !(func_220073_a(state.func_177230_c())) && checkattach || isSameMaterialFence || isFenceGate;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// If the inherited drops list anything, it is returned unchanged.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Otherwise the fence drops one stack of BrokenEmbercragBlock.block rather than
			// itself.
			return Collections.singletonList(new ItemStack(net.zalrilix.reversion.block.BrokenEmbercragBlock.block));
		}
	}
}

/*
 * Registers a fence block and its block item with the mod's element lists, using suppliers so both
 * objects are built only when those lists are consumed. Forge fills the static holder from the
 * name set in CustomBlock's constructor, and the item supplier reads that holder, so the block
 * must be registered before the item supplier runs. The block widens the inherited connection test
 * to same-material fences and gates, and drops one copy of itself whenever its loot yields
 * nothing.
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
public class ChorusFenceBlock extends ReversionModElements.ModElement {
	/**
	 * Stays null until Forge injects the block registered under this name, so it must match the
	 * string passed to setRegistryName in CustomBlock.
	 */
	@ObjectHolder("reversion:chorus_fence")
	public static final Block block = null;

	public ChorusFenceBlock(ReversionModElements instance) {
		super(instance, 158);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block.getRegistryName() is evaluated when the supplier is invoked, not here, so the
		// holder must already be filled at that point or the call throws a NullPointerException.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_235602_z_).func_200948_a(2.0f, 2.0f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("chorus_fence");
		}

		// Connects to attachable solid sides, fences of the same material and fence gates facing this way
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// Compares materials with ==, so only a FenceBlock neighbour whose func_185904_a()
			// value is the same object as this block's field_149764_J counts.
			boolean sameMaterialFence = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == this.field_149764_J;
			boolean connectingGate = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// && binds tighter than ||, so checkattach gates only the first test. A same-material
			// fence or a gate that passes func_220253_a connects even when checkattach is false,
			// while any other neighbour connects only when checkattach is true and the inherited
			// check on its block returns false.
			return !func_220073_a(state.func_177230_c()) && checkattach || sameMaterialFence || connectingGate;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// An empty inherited loot list becomes a single fence item, and a non-empty list is
			// returned unchanged.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

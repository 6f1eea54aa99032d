/*
 * Registers a pressure plate and its item. The block takes all plate behaviour from
 * PressurePlateBlock, and this code adds only EVERYTHING sensitivity, the shared axe-at-level-1
 * property chain, and a drop fallback. As in the other elements, the item supplier reads the
 * injected static holder, so block registration must come first.
 */
package net.zalrilix.reversion.block;

import java.util.Collections;
import java.util.List;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.PressurePlateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class PalmPressurePlateBlock extends ReversionModElements.ModElement {

	/**
	 * Forge injects the registered plate here; the field is null before that.
	 */
	@ObjectHolder("reversion:palm_pressure_plate")
	public static final Block block = null;

	public PalmPressurePlateBlock(ReversionModElements instance) {
		super(instance, 183);

	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reading block inside the lambda defers the lookup until the supplier is called, after
		// registration.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends PressurePlateBlock {

		public CustomBlock() {
			// EVERYTHING sensitivity makes any entity on the plate count, not only mobs.
			super(PressurePlateBlock.Sensitivity.EVERYTHING, Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("palm_pressure_plate");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot-table result is returned as is whenever it holds at least one stack.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// no loot table drops: drop the block itself
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

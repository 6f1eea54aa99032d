/*
 * Registers a pressure plate block and its BlockItem with the mod's element lists. Activation
 * comes from the inherited PressurePlateBlock behaviour, configured here with the EVERYTHING
 * sensitivity, and the only override is a loot fallback that drops the plate itself. The item
 * supplier reads the injected holder, so it needs the block registered first.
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
public class HyperboraePressureplateBlock extends ReversionModElements.ModElement {
	@ObjectHolder("reversion:hyperborae_pressureplate")
	public static final Block block = null;

	public HyperboraePressureplateBlock(ReversionModElements instance) {
		super(instance, 172);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Copies the block's registry name, so both entries are "hyperborae_pressureplate".
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends PressurePlateBlock {
		public CustomBlock() {
			// EVERYTHING makes the plate react to any entity rather than only mobs.
			super(PressurePlateBlock.Sensitivity.EVERYTHING,
					Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185859_l).func_200948_a(2f, 2f)
							.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE)
							.func_235861_h_());
			setRegistryName("hyperborae_pressureplate");
		}

		// Drops the block itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// A non-empty loot result is returned as is; only an empty one yields this single-item
			// stack.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

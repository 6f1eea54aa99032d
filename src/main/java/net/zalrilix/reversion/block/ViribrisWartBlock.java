/*
 * Registers a wood-material block with no state properties and its BlockItem for
 * ReversionBlocksTABItemGroup.tab. Compared with the planks, it has lower 1f/1f values, a
 * different sound type and a hoe as its harvest tool. It keeps the constant 15 from func_200011_d
 * and the single-item drop fallback.
 */
package net.zalrilix.reversion.block;

import java.util.Collections;
import java.util.List;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class ViribrisWartBlock extends ReversionModElements.ModElement {
	@ObjectHolder("reversion:viribris_wart")
	public static final Block block = null;

	public ViribrisWartBlock(ReversionModElements instance) {
		super(instance, 924);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(()
				-> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Uses SoundType.field_235581_C_ instead of the planks' sound, values of 1f and 1f,
			// and a hoe at harvest level 1.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_235581_C_).func_200948_a(1f, 1f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.HOE).func_235861_h_());
			setRegistryName("viribris_wart");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Always 15, whatever the state, world or position.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot table results win whenever they hold at least one stack; an empty list becomes
			// one wart block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

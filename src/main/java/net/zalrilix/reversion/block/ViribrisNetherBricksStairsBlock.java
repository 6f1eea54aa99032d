/*
 * Registers a stairs block under "reversion:viribris_nether_bricks_stairs" and its BlockItem in
 * the ReversionBlocksTABItemGroup tab. initElements only queues suppliers. The item supplier reads
 * the static block field, which Forge's ObjectHolder injection fills, so the block must already be
 * registered and injected when the item is built. func_220076_a returns the loot-context items, or
 * a single BrokenEmbercragBlock item when there are none.
 */
package net.zalrilix.reversion.block;

import java.util.Collections;
import java.util.List;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class ViribrisNetherBricksStairsBlock extends ReversionModElements.ModElement {
	@ObjectHolder("reversion:viribris_nether_bricks_stairs")
	public static final Block block = null;

	public ViribrisNetherBricksStairsBlock(ReversionModElements instance) {
		super(instance, 850);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block.getRegistryName() is called on the injected field, which starts as null, so
		// running this supplier before block registration would throw a NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The first argument builds a separate plain Block from the same property chain and
			// supplies its func_176223_P state to StairsBlock. If one chain changes, keep the two
			// identical.
			super(() -> new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235590_L_).func_200948_a(2f, 6f).func_235838_a_((bs) -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_()).func_176223_P(),
					Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235590_L_).func_200948_a(2f, 6f).func_235838_a_((bs) -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			this.setRegistryName("viribris_nether_bricks_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-context items take priority. Only an empty list falls through to the fallback
			// below.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback is BrokenEmbercragBlock's injected block, not this stairs block.
			return Collections.singletonList(new ItemStack(BrokenEmbercragBlock.block, 1));
		}
	}
}

/*
 * Registers a stairs block "reversion:warped_nether_bricks_stairs" and its BlockItem in the blocks
 * tab. initElements queues suppliers only. The item supplier dereferences the
 * ObjectHolder-injected block field, so it depends on the block being registered and injected
 * first. func_220076_a passes through the loot-context items and substitutes one
 * BrokenEmbercragBlock item when there are none.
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
public class WarpedNetherBricksStairsBlock extends ReversionModElements.ModElement {
	@ObjectHolder("reversion:warped_nether_bricks_stairs")
	public static final Block block = null;

	public WarpedNetherBricksStairsBlock(ReversionModElements instance) {
		super(instance, 843);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The registry name comes from the injected block, so the item always shares the block's
		// "reversion:warped_nether_bricks_stairs" name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The supplier creates a separate plain Block from the same property chain as the
			// second argument and hands its func_176223_P state to StairsBlock. Both chains must
			// be edited together to stay consistent.
			super(() -> new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235590_L_).func_200948_a(2f, 6f).func_235838_a_((bs) -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_()).func_176223_P(),
					Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235590_L_).func_200948_a(2f, 6f).func_235838_a_((bs) -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			this.setRegistryName("warped_nether_bricks_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-context items win whenever there is at least one.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Empty-list fallback: exactly one BrokenEmbercragBlock stack, not this stairs block.
			return Collections.singletonList(new ItemStack(BrokenEmbercragBlock.block, 1));
		}
	}
}

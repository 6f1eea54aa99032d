/*
 * Registers the silverthaum_panel block and its item. initElements queues one supplier that builds
 * CustomBlock and one that wraps the registered block in a BlockItem for the blocks creative tab.
 * The item supplier reads the static holder field, so it depends on the block being registered and
 * injected first. CustomBlock is a plain full block with fixed properties and a drop fallback that
 * yields itself.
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
public class SilverthaumPanelBlock extends ReversionModElements.ModElement {
	/**
	 * Forge's ObjectHolder injects the registered block named reversion:silverthaum_panel here,
	 * and the field holds null until that happens.
	 */
	@ObjectHolder("reversion:silverthaum_panel")
	public static final Block block = null;
	public SilverthaumPanelBlock(ReversionModElements instance) {
		super(instance, 1161);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The BlockItem copies the block's registry name, so block and item share one id. The
		// block field is read only when this lambda runs.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block  {
 public CustomBlock() {
		// Hardness and resistance are both 2, the light function returns 0 for every state, and
		// breaking it expects an axe with harvest level 1.
		super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_());
		setRegistryName("silverthaum_panel");
			}

			@Override
			public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
					// Returns the constant 15 whatever the state or position.
					return 15;
				}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Stacks from the normal loot lookup are returned unchanged. Only an empty result
			// falls through to a single item of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
	}
}
}

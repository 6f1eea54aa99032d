/*
 * Registers the silverthaum_slab as a vanilla SlabBlock, so placement, stacking and shapes come
 * from the parent. initElements adds the block and a matching BlockItem in the blocks tab. The
 * only override is the drop fallback, which accounts for a double slab.
 */
package net.zalrilix.reversion.block;

import java.util.Collections;
import java.util.List;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class SilverthaumSlabBlock extends ReversionModElements.ModElement {
	/**
	 * The field is injected by Forge's ObjectHolder for reversion:silverthaum_slab, and it holds
	 * null before that.
	 */
	@ObjectHolder("reversion:silverthaum_slab")
	public static final Block block = null;
	public SilverthaumSlabBlock(ReversionModElements instance) {
		super(instance, 1154);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends SlabBlock  {
 public CustomBlock() {
		// The slab uses the same wood-tool properties as the full block: hardness and resistance
		// 2, an axe of level 1, and light 0.
		super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_());
		setRegistryName("silverthaum_slab");
			}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result wins, and the count below is used only when the lookup
			// returned nothing.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback count follows the slab's type property. A DOUBLE slab drops 2 slabs,
			// while a TOP or BOTTOM slab drops 1.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(SlabBlock.field_196505_a) == SlabType.DOUBLE ? 2 : 1));
	}
}
}

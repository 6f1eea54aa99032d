/*
 * Registers the silverthaum_planks block and its item the same way as the other silverthaum
 * elements. initElements queues a block supplier and an item supplier, and the item supplier
 * reuses the injected block's registry name. CustomBlock is a full block with hardness 2, an axe
 * requirement and a fallback that drops itself.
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
public class SilverthaumPlanksBlock extends ReversionModElements.ModElement {
	/**
	 * The field is filled by Forge's ObjectHolder with the block registered as
	 * reversion:silverthaum_planks, and it stays null until then.
	 */
	@ObjectHolder("reversion:silverthaum_planks")
	public static final Block block = null;
	public SilverthaumPlanksBlock(ReversionModElements instance) {
		super(instance, 1152);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda dereferences block, so it must run only after the holder field has been
		// injected. Calling it earlier would throw a NullPointerException on getRegistryName.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block  {
 public CustomBlock() {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_());
		setRegistryName("silverthaum_planks");
			}

			@Override
			public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
					// Constant 15 for every state and position. Nothing about the block's
					// placement changes it.
					return 15;
				}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The fallback applies only when the lootContext-driven lookup returns an empty list.
			// It then yields one item of this block, so breaking it never gives nothing.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
	}
}
}

/*
 * Registers the silverthaum_stairs as a vanilla StairsBlock. Stair shapes and connections come
 * from the parent, and the parent is given a base state to copy behaviour from. As in the sibling
 * elements, initElements adds block and item suppliers, and breaking falls back to a self-drop
 * when the loot lookup is empty.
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
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class SilverthaumStairsBlock extends ReversionModElements.ModElement {
	/**
	 * Forge's ObjectHolder injects the block registered as reversion:silverthaum_stairs here. The
	 * item supplier reads it, so it is null only before registration.
	 */
	@ObjectHolder("reversion:silverthaum_stairs")
	public static final Block block = null;
	public SilverthaumStairsBlock(ReversionModElements instance) {
		super(instance, 1153);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock  {
 public CustomBlock() {
		// The first argument supplies a base state: each call builds a fresh Block with the same
		// properties and returns its default state. That separate Block is never given a registry
		// name here. The second argument repeats the identical property chain for the stairs
		// themselves, so both share hardness 2 and the axe requirement.
		super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_()).func_176223_P(),
			AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_());
		setRegistryName("silverthaum_stairs");
			}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// If the loot lookup yields any stacks they are used as is. Otherwise a single stairs
			// item is returned.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
	}
}
}

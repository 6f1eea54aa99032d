/*
 * Defines a stair block registered as "chorus_stairs" and the block item that places it.
 * initElements queues two suppliers, one that builds CustomBlock and one that builds a BlockItem
 * from the static block field. Forge's ObjectHolder injection fills that field only once the block
 * is registered, so the item supplier must run after block registration. All stair behaviour comes
 * from StairsBlock, and CustomBlock only adds a fallback drop.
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
public class ChorusStairsBlock extends ReversionModElements.ModElement {
	/**
	 * Starts as null and is filled by Forge's ObjectHolder injection with the block registered
	 * under this name. Reading it before then yields null.
	 */
	@ObjectHolder("reversion:chorus_stairs")
	public static final Block block = null;
	public ChorusStairsBlock(ReversionModElements instance) {
		super(instance, 156);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier dereferences block, so it throws a NullPointerException if it is called
		// before the block has been registered and injected.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The first argument supplies the default state of a separate, unregistered Block
			// built from a properties chain identical to the second argument's. Editing only one
			// chain makes the stairs and their base state differ.
			super(() -> new Block(
					AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_235602_z_)
							.func_200948_a(2f, 2f)
							.func_235838_a_(s -> 0)
							.harvestLevel(1).harvestTool(ToolType.AXE)
							.func_235861_h_()).func_176223_P(),

					AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_235602_z_)
							.func_200948_a(2f, 2f)
							.func_235838_a_(s -> 0)
							.harvestLevel(1).harvestTool(ToolType.AXE)
							.func_235861_h_()
			);
			this.setRegistryName("chorus_stairs");
		}

		// Drops the block itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Any non-empty loot result is returned untouched. Only an empty result is replaced,
			// by an immutable one-element list holding a single stack of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

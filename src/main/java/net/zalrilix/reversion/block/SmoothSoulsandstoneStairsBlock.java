/*
 * Registers a stairs block named smooth_soulsandstone_stairs and its block item in the
 * ReversionBlocksTABItemGroup tab, and on the client sets a render layer for it. initElements only
 * queues suppliers. The item supplier reads the static block field, which Forge's ObjectHolder
 * fills once a block named reversion:smooth_soulsandstone_stairs is registered, so block
 * registration must run first. CustomBlock drops a single copy of itself when the inherited drop
 * list comes back empty.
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
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class SmoothSoulsandstoneStairsBlock extends ReversionModElements.ModElement {
	/**
	 * Null until the registry injects the block, so the item supplier and clientLoad both need
	 * injection to have happened first.
	 */
	@ObjectHolder("reversion:smooth_soulsandstone_stairs")
	public static final Block block = null;
	public SmoothSoulsandstoneStairsBlock(ReversionModElements instance) {
		super(instance, 71);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda delays reading block; if it ran before injection, block.getRegistryName()
		// would dereference null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The same property chain is built twice: once for a throwaway Block whose
			// func_176223_P() state the supplier hands to StairsBlock as its base state, and once
			// as this block's own properties. Editing one chain without the other makes them
			// disagree.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235586_H_).func_200948_a(0.6f, 0.6f).func_235838_a_(state -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235828_a_((state, reader, pos) -> false)).func_176223_P(), AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235586_H_).func_200948_a(0.6f, 0.6f).func_235838_a_(state -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235828_a_((state, reader, pos) -> false));
			setRegistryName("smooth_soulsandstone_stairs");
		}
		/**
		 * Inherited drops are returned as they are whenever the list has entries; only an empty
		 * list falls through to one stack of this block with count 1.
		 */
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (1)));
		}
	}
}

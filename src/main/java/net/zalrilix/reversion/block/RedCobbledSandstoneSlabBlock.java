/*
 * Registers a slab block, its block item and a client render layer as one mod element.
 * initElements queues suppliers for block and item, the item supplier and clientLoad both read the
 * injected block holder, and clientLoad runs only on the client during its setup event. When loot
 * is empty, the slab drops two of itself for a double slab and one otherwise.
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
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class RedCobbledSandstoneSlabBlock extends ReversionModElements.ModElement {
	/**
	 * Filled by Forge from this registry id; both the item supplier and clientLoad read it, so
	 * both need block registration to have completed.
	 */
	@ObjectHolder("reversion:red_cobbled_sandstone_slab")
	public static final Block block = null;

	public RedCobbledSandstoneSlabBlock(ReversionModElements instance) {
		super(instance, 86);

	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Assigns the render layer produced by that RenderType factory to this block; the
		// annotation keeps this method off the dedicated server.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			// Built with func_226896_b_ and a predicate that returns false for every state, reader
			// and position, in addition to the pickaxe level 1 harvest settings.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(0.6F, 0.6F)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			setRegistryName("red_cobbled_sandstone_slab");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The superclass's loot wins whenever it has any stack; only an empty list reaches the
			// count rule below.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reads the slab type property on the broken state: a DOUBLE slab falls back to one
			// stack of count 2, while any other slab type gives a count of 1.
			return Collections
					.singletonList(new ItemStack(this, (state.func_177229_b(field_196505_a) == SlabType.DOUBLE) ? 2 : 1));
		}

	}
}

/*
 * Registers the silverthaum_trapdoor as a vanilla TrapDoorBlock, so opening, facing and redstone
 * response come from the parent class. initElements adds block and item suppliers. clientLoad,
 * which runs only on the client, assigns the block a render layer through RenderTypeLookup.
 * CustomBlock makes the block non-solid with an opacity test that is always false, forces fluid
 * overlays on, and falls back to dropping itself when the loot lookup is empty.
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
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class SilverthaumTrapdoorBlock extends ReversionModElements.ModElement {
	/**
	 * Forge's ObjectHolder injects reversion:silverthaum_trapdoor here. Both the item supplier and
	 * clientLoad read it, so both need it filled first.
	 */
	@ObjectHolder("reversion:silverthaum_trapdoor")
	public static final Block block = null;
	public SilverthaumTrapdoorBlock(ReversionModElements instance) {
		super(instance, 1159);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// The render layer is set against the injected block. If it ran while the field was still
		// null, the layer would not reach the registered trapdoor.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}
	public static class CustomBlock extends TrapDoorBlock  {
 public CustomBlock() {
		// Same base properties as the other silverthaum blocks. func_226896_b_ and the predicate
		// returning false for every state, reader and position are added so the thin door does not
		// count as an opaque full cube.
		super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false)
		);
		setRegistryName("silverthaum_trapdoor");
			}
		/**
		 * Returns true for every state, position and fluid. Fluid next to the trapdoor therefore
		 * always shows its overlay on it, whatever the door's open or facing state.
		 */
		@Override
		public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Stacks from the loot lookup take priority. Only an empty list results in one
			// trapdoor item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
	}
}
}

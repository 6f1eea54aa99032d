/*
 * Pairs one block with its block item under a single mod element. initElements queues both
 * suppliers; the item supplier dereferences the injected static holder, so it depends on the block
 * having been registered first. Broken with no loot, the block drops one of itself, and it answers
 * a constant 15 from func_200011_d.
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
public class RawTenebriumBlockBlock extends ReversionModElements.ModElement {
	/**
	 * Forge fills this holder from the registry entry named here; until then it is null.
	 */
	@ObjectHolder("reversion:raw_tenebrium_block")
	public static final Block block = null;

	public RawTenebriumBlockBlock(ReversionModElements instance) {
		super(instance, 936);

	}

	@Override
	public void initElements() {
		// Registers a supplier rather than an instance, so the block is built only when the
		// registry invokes it, and that instance is the one later injected into the holder.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_235594_P_).func_200948_a(1F, 1F)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("raw_tenebrium_block");
		}

		/**
		 * The result is the same 15 for any state, world or position.
		 */
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// If the superclass's loot list is empty, a single stack of this block replaces it; a
			// non-empty list is returned as is.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}
}

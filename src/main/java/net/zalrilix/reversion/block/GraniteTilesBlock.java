/*
 * Registers a full granite tile block and its item through the same two-supplier pattern as the
 * other elements in this package. The item supplier dereferences the ObjectHolder-injected static
 * block field, so it can only run once Forge has filled that field. CustomBlock reports a fixed
 * opacity and guarantees at least one drop. There is no client hook, so the block keeps whatever
 * render layer the game assigns by default.
 */
package net.zalrilix.reversion.block;

import java.util.Collections;
import java.util.List;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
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
public class GraniteTilesBlock extends ReversionModElements.ModElement {
	@ObjectHolder("reversion:granite_tiles")
	public static final Block block = null;
	public GraniteTilesBlock(ReversionModElements instance) {
		super(instance, 1068);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 6.0f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("granite_tiles");
		}
		// light opacity: fully blocks light
		@Override
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			// The constant ignores state, world and pos, so every placed copy behaves identically
			// regardless of neighbours.
			return 15;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The super call applies the block's loot table. Only an empty result is replaced: if
			// the table yields, say, two stacks, those two are returned unchanged and no extra
			// tile is added.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

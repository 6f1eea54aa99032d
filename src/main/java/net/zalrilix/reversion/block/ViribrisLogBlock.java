/*
 * Registers a wood-material log block with an AXIS property, plus a BlockItem for it tied to
 * ReversionBlocksTABItemGroup.tab. The constructor sets AXIS to Y in the default state. Placement
 * then replaces AXIS with an axis read from the use context, and rotation swaps X and Z. Drops
 * come from the loot table, with a single log as the fallback.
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
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class ViribrisLogBlock extends ReversionModElements.ModElement {
	@ObjectHolder("reversion:viribris_log")
	public static final Block block = null;

	public ViribrisLogBlock(ReversionModElements instance) {
		super(instance, 880);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item is built lazily because it reads block.getRegistryName(). If this supplier ran
		// before the holder above was filled, block would still be null.
		elements.items.add(()
				-> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_235602_z_).func_200948_a(2f, 2f).func_235838_a_(s -> 0)
					.harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			// The default state has the Y axis, so an unplaced log and the base for placement both
			// start upright.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("viribris_log");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// AXIS has to be added to the state container here. Otherwise no state could carry the
			// value set in the constructor, in placement and in rotation.
			builder.func_206894_a(AXIS);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// A quarter turn either way swaps X and Z, so an X log turned CLOCKWISE_90 becomes Z.
			// Y logs, NONE and CLOCKWISE_180 fall through and keep the state unchanged.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(AXIS) == Direction.Axis.X)
					return state.func_206870_a(AXIS, Direction.Axis.Z);
				if (state.func_177229_b(AXIS) == Direction.Axis.Z)
					return state.func_206870_a(AXIS, Direction.Axis.X);
			}
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Only AXIS differs from the default state: it is set to the axis taken from the
			// placement context.
			Direction.Axis axis = context.func_196000_l().func_176740_k();
			return this.func_176223_P().func_206870_a(AXIS, axis);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Whatever the loot table returns wins if it holds at least one stack. Only an empty
			// result falls back to one log.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

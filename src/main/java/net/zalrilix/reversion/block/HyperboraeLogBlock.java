/*
 * Registers a log block whose state carries an AXIS property, plus its item. The static
 * state-definition method adds AXIS, and the constructor then sets the starting state to AXIS = Y.
 * Placement picks the axis from the clicked face, and rotation swaps X and Z. All three paths read
 * or write the same AXIS constant, so it must stay declared in the builder method for any of them
 * to work.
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
public class HyperboraeLogBlock extends ReversionModElements.ModElement {
	@ObjectHolder("reversion:hyperborae_log")
	public static final Block block = null;
	public HyperboraeLogBlock(ReversionModElements instance) {
		super(instance, 162);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * Shares the block-state property object from BlockStateProperties instead of creating a
		 * new one, so this log's axis values are the same Direction.Axis set used by other blocks
		 * with that property.
		 */
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185859_l).func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_());
			// This sets the fallback orientation when no placement context is used: AXIS = Y, an
			// upright log.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("hyperborae_log");
		}
		// light opacity: fully blocks light
		@Override
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			// Returned for every state, including all three AXIS values, so a sideways log blocks
			// light the same as an upright one.
			return 15;
		}
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// AXIS must be added here because the constructor, rotation and placement all set AXIS
			// on this block's states, and a state can only hold properties that were declared in
			// its builder.
			builder.func_206894_a(AXIS);
		}
		// quarter turns swap the X and Z axes
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Y is left alone in both quarter turns, and CLOCKWISE_180 or NONE returns the state
			// untouched. For example, an X log turned CLOCKWISE_90 becomes Z, and turned again
			// returns to X.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(AXIS) == Direction.Axis.X) {
					return state.func_206870_a(AXIS, Direction.Axis.Z);
				}
				if (state.func_177229_b(AXIS) == Direction.Axis.Z) {
					return state.func_206870_a(AXIS, Direction.Axis.X);
				}
			}
			return state;
		}
		// orients the log along the axis of the clicked face
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Opposite faces share one axis: clicking an EAST or WEST face gives Axis.X either
			// way, so the log lies along X.
			Direction.Axis axis = context.func_196000_l().func_176740_k();
			return this.func_176223_P().func_206870_a(AXIS, axis);
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty loot result is replaced by one log item, so the log always drops at least
			// itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

/*
 * Registers the stripped_zelkova_wood block and its block item, and gives the block an AXIS state
 * property. initElements queues one block supplier and one item supplier. The item supplier reads
 * the static block field, which Forge fills through @ObjectHolder only after the block is
 * registered, so that supplier must run after block registration. CustomBlock starts at AXIS Y,
 * stores an axis on placement and swaps X with Z under quarter-turn rotations. When the inherited
 * drop list is empty, it drops one of itself.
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
public class StrippedZelkovaWoodBlock extends ReversionModElements.ModElement {
	/**
	 * Forge writes the registered block with this id into this field; until then it holds null.
	 */
	@ObjectHolder("reversion:stripped_zelkova_wood")
	public static final Block block = null;

	public StrippedZelkovaWoodBlock(ReversionModElements instance) {
		super(instance, 1169);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This dereferences block, so calling the supplier before the holder is filled throws a
		// NullPointerException; reusing the block's registry name keeps the item and block ids
		// equal.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;
		public CustomBlock() {
			// The axe is the harvest tool at level 1, and the lambda yields 0 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_());
			// The state handed to func_180632_j has AXIS set to Y, so a block created without
			// placement context is vertical.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("stripped_zelkova_wood");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Gives 15 whatever the state, world or position.
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// AXIS must be added here, because every func_177229_b and func_206870_a call on AXIS
			// in this class runs against states built by this builder.
			builder.func_206894_a(AXIS);
		}

		/**
		 * Only the 90-degree turns in either direction change anything, and only for X and Z: X
		 * under CLOCKWISE_90 becomes Z, Z becomes X, Y stays Y, and X under CLOCKWISE_180 stays X.
		 */
		public BlockState func_185499_a(BlockState state, Rotation rot) {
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
			// The axis comes from the direction the context reports: UP or DOWN gives Y, NORTH or
			// SOUTH gives Z, EAST or WEST gives X.
			Direction.Axis axis = context.func_196000_l().func_176740_k();
			return this.func_176223_P().func_206870_a(AXIS, axis);
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Any non-empty inherited list is returned as is; only an empty one reaches the
			// fallback.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// One item of this same block, so the method never returns an empty list.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

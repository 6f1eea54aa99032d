/*
 * Registers soul_sandstone_layers, a block whose state carries an axis, plus its block item.
 * func_206840_a adds AXIS to the state container, and the constructor then sets Y as the default.
 * func_196258_a takes the axis from the placement context, and func_185499_a swaps X and Z on
 * quarter turns. Drops fall back to one copy of the block when the inherited list is empty. The
 * item supplier depends on the ObjectHolder-injected block field being filled first.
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
public class SoulSandstoneLayersBlock extends ReversionModElements.ModElement {
	@ObjectHolder("reversion:soul_sandstone_layers")
	public static final Block block = null;
	public SoulSandstoneLayersBlock(ReversionModElements instance) {
		super(instance, 1064);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * Reuses the library's Direction.Axis property instead of defining a new one; it only
		 * becomes usable on states once func_206840_a adds it to the builder.
		 */
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235586_H_).func_200948_a(0.6f, 0.6f).func_235838_a_(state -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			// Setting AXIS on the container's base state works only because func_206840_a has put
			// AXIS into this container; a state rejects a property its container lacks.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("soul_sandstone_layers");
		}

		/**
		 * The same 15 for every axis, position and world, so orientation has no effect on this
		 * value.
		 */
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}
	
		/**
		 * Without this registration no state would carry AXIS, and the constructor, func_185499_a
		 * and func_196258_a, which all read or set it, would fail.
		 */
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(AXIS);
		}
	
		/**
		 * Quarter turns swap X and Z: an X-aligned state rotated CLOCKWISE_90 becomes Z, and a
		 * Z-aligned one becomes X. Y is returned unchanged, and any rotation other than the two
		 * quarter turns falls through to return the state as is, because a half turn or no turn
		 * maps each axis line onto itself.
		 */
		@Override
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
			// The placement axis is the axis of the direction returned by the context's
			// func_196000_l(). Only AXIS is overridden on the default state, so the result differs
			// from the default by axis alone.
			Direction.Axis axis = context.func_196000_l().func_176740_k();
			return this.func_176223_P().func_206870_a(AXIS, axis);
		}
		/**
		 * Non-empty inherited drops are returned untouched; otherwise one item of this block
		 * drops, whatever its axis.
		 */
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (1)));
		}
	}
}

/*
 * Registers an axis-oriented solid block and its BlockItem. AXIS defaults to Y in the constructor,
 * is set from the use context on placement and swaps between X and Z under quarter turns, while
 * opacity stays 15 for every state. The item supplier relies on the holder being injected before
 * it runs.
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
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class HyperboraeWoodBlock extends ReversionModElements.ModElement {
	@ObjectHolder("reversion:hyperborae_wood")
	public static final Block block = null;

	public HyperboraeWoodBlock(ReversionModElements instance) {
		super(instance, 163);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Takes the block's registry name, so block must already be injected.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;
		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185859_l).func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE)
					.func_235861_h_());
			// Sets the default state to AXIS=Y, the state func_176223_P hands back before
			// placement overrides the axis.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("hyperborae_wood");
		}

		// Light opacity
		@Override
		public int func_200011_d(BlockState blockstate, IBlockReader blockAccess, BlockPos pos) {
			// Fixed for every orientation; the AXIS value does not affect it.
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Registering AXIS in the state container is what lets the constructor and the
			// rotation and placement code set it.
			builder.func_206894_a(new Property[] {AXIS});
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Example: an X-axis block rotated COUNTERCLOCKWISE_90 becomes Z; Y states and
			// non-quarter rotations leave the state as it is.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(AXIS) == Direction.Axis.X) {
					return state.func_206870_a(AXIS, Direction.Axis.Z);
				} else if (state.func_177229_b(AXIS) == Direction.Axis.Z) {
					return state.func_206870_a(AXIS, Direction.Axis.X);
				}
			}
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			Direction.Axis axis = context.func_196000_l().func_176740_k();
			// Only AXIS is changed from the default, with the axis taken from the use context.
			return this.func_176223_P().func_206870_a(AXIS, axis);
		}

		// Drops the block itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Single self-drop used only when the loot table is empty.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

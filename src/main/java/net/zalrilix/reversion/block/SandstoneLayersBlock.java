/*
 * Registers a stone block that stores an axis on each state, along with its item. The constructor
 * makes Y the default axis and func_206840_a declares AXIS on the state container. func_196258_a
 * picks the axis from the use context at placement, and func_185499_a swaps X and Z under quarter
 * turns. Drops fall back to one of the block itself. The item factory in initElements reads the
 * injected block field, so it needs block registration to have happened first.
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
public class SandstoneLayersBlock extends ReversionModElements.ModElement {
	/**
	 * Forge fills this holder with the block registered as reversion:sandstone_layers, and it
	 * stays null until that happens.
	 */
	@ObjectHolder("reversion:sandstone_layers")
	public static final Block block = null;

	public SandstoneLayersBlock(ReversionModElements instance) {
		super(instance, 1055);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		/**
		 * Shared axis property, so each state of this block holds one of X, Y or Z.
		 */
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(0.6f, 0.6f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			// The default state stands upright on Y, and placement through func_196258_a then
			// overwrites it with the axis from the use context.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("sandstone_layers");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns the fixed value 15, whatever the state, world or position.
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// The constructor and both orientation overrides read or set AXIS on this block's
			// states, so it has to be declared on the container here.
			builder.func_206894_a(AXIS);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only the two quarter turns change anything. AXIS X under CLOCKWISE_90 becomes Z, and
			// Z becomes X. Y, and any other rotation, return the state unchanged.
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
			// Starts from the default state and overwrites only AXIS with the axis taken from the
			// context's func_196000_l value.
			return func_176223_P().func_206870_a(AXIS, axis);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot from super is returned as is when it holds anything. Otherwise exactly one item
			// of this block is dropped.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

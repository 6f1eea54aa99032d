/*
 * Registers an oriented post block, its BlockItem and a client-only render layer. The block
 * carries an AXIS state property: the constructor defaults it to Y, placement sets it from the use
 * context, and rotation swaps X and Z. The outline is a thin centred bar chosen by that axis, and
 * light passes through it with opacity 0.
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
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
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
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class HyperboraePostBlock extends ReversionModElements.ModElement {
	@ObjectHolder("reversion:hyperborae_post")
	public static final Block block = null;

	public HyperboraePostBlock(ReversionModElements instance) {
		super(instance, 216);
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
		// Runs only on the client and reads the injected holder, so it relies on block
		// registration having finished before client setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {
		/**
		 * Typed on Direction.Axis, so it holds X, Y or Z, the cases the shape and rotation code
		 * distinguish.
		 */
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;
		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185859_l).func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE)
					.func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// Makes the AXIS=Y state the default, so func_176223_P returns an upright post until
			// placement or rotation sets another axis.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("hyperborae_post");
		}

		// Lets skylight pass through
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		// Light opacity
		@Override
		public int func_200011_d(BlockState blockstate, IBlockReader blockAccess, BlockPos pos) {
			return 0;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The state's offset is added to every shape, so any per-position shift moves the
			// outline with it.
			Vector3d offset = state.func_191059_e(world, pos);
			switch (state.func_177229_b(AXIS)) {
				case X:
					// Coordinates run 0 to 16 along the axis and 5 to 11 across it, giving a
					// 6-by-6 bar centred in the 16-unit cell.
					return VoxelShapes.func_216384_a(func_208617_a(0, 5, 5, 16, 11, 11)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case Z:
					return VoxelShapes.func_216384_a(func_208617_a(5, 5, 0, 11, 11, 16)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				// Y falls through to the upright bar.
				default:
					return VoxelShapes.func_216384_a(func_208617_a(5, 0, 5, 11, 16, 11)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// AXIS must be declared here; without it the constructor's default state and every
			// later with-call on AXIS would fail.
			builder.func_206894_a(new Property[] {AXIS});
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Quarter turns swap the horizontal axes, e.g. AXIS=X under CLOCKWISE_90 becomes Z; a
			// Y state, and every state under any other rotation, is returned unchanged.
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
			// use context.
			return this.func_176223_P().func_206870_a(AXIS, axis);
		}

		// Drops the block itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Fallback used only for an empty loot result: one stack of this block.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

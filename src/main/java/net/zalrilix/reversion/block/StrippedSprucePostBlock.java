/*
 * Registers a spruce post block that can lie along any of the three axes, together with its block
 * item and a client render layer. initElements queues suppliers for the block and for the item.
 * The item supplier reads the static block field, which ObjectHolder fills only once the block is
 * registered, so it has to run after that. CustomBlock keeps one AXIS property: placement takes it
 * from the use context, quarter-turn rotations swap X and Z, and the shape method turns it into a
 * thin centred box. If the loot lookup gives nothing, breaking it drops one post.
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
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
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
public class StrippedSprucePostBlock extends ReversionModElements.ModElement {
	/**
	 * Null as written; ObjectHolder injects the block registered under this name, and both the
	 * item supplier and clientLoad read it afterwards.
	 */
	@ObjectHolder("reversion:stripped_spruce_post")
	public static final Block block = null;
	public StrippedSprucePostBlock(ReversionModElements instance) {
		super(instance, 203);
	}

	@Override
	public void initElements() {
		// Queued as a supplier, so CustomBlock is only constructed when the supplier is invoked.
		elements.blocks.add(() -> new CustomBlock());
		// The item takes block and its registry name from the injected field. If this supplier ran
		// before injection, block.getRegistryName() would throw NullPointerException.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// OnlyIn keeps this off the server side. It reads the injected block field, so it relies
		// on registration having finished before client setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {
		/**
		 * The shared standard axis property, so every state holds one of X, Y or Z.
		 */
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;

		public CustomBlock() {
			// Wood material, axe at harvest level 1, both strength values 2. The final predicate
			// answers false for every state, reader and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_().func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// The default state stands upright (AXIS = Y), and the block keeps it unless placement
			// through func_196258_a sets another axis.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("stripped_spruce_post");
		}

		// Lets skylight pass through the thin post
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		/**
		 * Returns 0 for every state, axis and position, where the full zelkova log returns 15.
		 */
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}

		// Thin centered post shape, oriented along the block's axis
		@Override
		public VoxelShape func_220053_a(BlockState blockstate, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
			// The box below is shifted by this vector's x, y and z, so the outline moves with any
			// offset the state reports here.
			Vector3d offset = blockstate.func_191059_e(worldIn, pos);
			// Each box is 6 by 6 and runs the full 16 along its axis. For Y, x and z run from 5 to
			// 11, leaving a 5-pixel margin on each side, and y runs from 0 to 16. The default
			// label shares the X box.
			switch (blockstate.func_177229_b(AXIS)) {
			case X:
			default:
				return VoxelShapes.func_216384_a(Block.func_208617_a(0.0, 5.0, 5.0, 16.0, 11.0, 11.0)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case Z:
				return VoxelShapes.func_216384_a(Block.func_208617_a(5.0, 5.0, 0.0, 11.0, 11.0, 16.0)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case Y:
				return VoxelShapes.func_216384_a(Block.func_208617_a(5.0, 0.0, 5.0, 11.0, 16.0, 11.0)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}
		/**
		 * AXIS has to be registered here. The constructor and placement both set it on states, and
		 * setting a property the container lacks fails.
		 */
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(AXIS);
		}
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns change anything. For example, an X post under CLOCKWISE_90
			// becomes Z, and a Z post becomes X. Y posts, and any other rotation, come back
			// unchanged.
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
			// Uses the axis of the direction the use context reports: east or west gives X, north
			// or south gives Z, up or down gives Y.
			Direction.Axis axis = context.func_196000_l().func_176740_k();
			return this.func_176223_P().func_206870_a(AXIS, axis);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table result wins whenever it is non-empty. Otherwise this returns a single
			// post of this block, so the returned list is never empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

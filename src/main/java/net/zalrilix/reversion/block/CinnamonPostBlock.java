/*
 * Registers a wooden post block and its inventory item through the mod's element system, and gives
 * the block a thin centred shape that follows an axis property. initElements queues a block
 * supplier and an item supplier; the item supplier reads the static block field, so it can only
 * run after the block has been registered under the same name. On the client, clientLoad assigns
 * the block a render layer. CustomBlock keeps one AXIS property, which placement sets, rotation
 * swaps and the shape method reads.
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
public class CinnamonPostBlock extends ReversionModElements.ModElement {
	/**
	 * Forge fills this in from the registry name once the block is registered; until then it reads
	 * null.
	 */
	@ObjectHolder("reversion:cinnamon_post")
	public static final Block block = null;
	public CinnamonPostBlock(ReversionModElements instance) {
		super(instance, 798);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item takes the block's registry name, so block must already be set here or the
		// getRegistryName call fails on null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client only, as @OnlyIn marks, since RenderTypeLookup is a client renderer class.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f)
					.func_235838_a_(states -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_().func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// The default state is the upright Y post.
			func_180632_j((this.field_176227_L.func_177621_b()).func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("cinnamon_post");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Every case shifts its box by this same offset vector, which is read from the state
			// and position.
			Vector3d offset = state.func_191059_e(world, pos);
			// Each box is 6 wide, from 5 to 11 in sixteenths of a block, and runs the full 0 to 16
			// along the post's axis; for X that is x 0..16, y 5..11, z 5..11, and Y and any other
			// value fall to the upright box.
			switch (state.func_177229_b(AXIS)) {
				case X :
					return VoxelShapes
							.func_216384_a(func_208617_a(0.0, 5.0, 5.0, 16.0, 11.0, 11.0), new VoxelShape[]{})
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case Z :
					return VoxelShapes
							.func_216384_a(func_208617_a(5.0, 5.0, 0.0, 11.0, 11.0, 16.0), new VoxelShape[]{})
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case Y :
				default :
					return VoxelShapes
							.func_216384_a(func_208617_a(5.0, 0.0, 5.0, 11.0, 16.0, 11.0), new VoxelShape[]{})
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// AXIS has to be added here, or setting it on the default state in the constructor
			// would fail.
			builder.func_206894_a(new Property[]{AXIS});
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns swap X and Z; a half turn or no turn keeps the axis, and a Y post
			// never changes.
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

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The post lies along the axis of the direction from the use context, so a north or
			// south direction gives Z.
			Direction.Axis axis = context.func_196000_l().func_176740_k();
			return func_176223_P().func_206870_a(AXIS, axis);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops win whenever there are any; only an empty list falls back to one
			// post.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));

		}
	}
}

/*
 * Defines a stripped acacia post as a block with an axis state plus a matching item, and sets its
 * render layer on the client. initElements queues the block supplier before the item supplier. The
 * item supplier needs the holder-injected block field, so it is only safe after block
 * registration. CustomBlock stores the axis in AXIS, picks it from the placement context, maps X
 * and Z onto each other under quarter turns, and returns a column-shaped outline along that axis.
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
public class StrippedAcaciaPostBlock extends ReversionModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered block named "stripped_acacia_post". Reading it
	 * before block registration gives null.
	 */
	@ObjectHolder("reversion:stripped_acacia_post")
	public static final Block block = null;

	public StrippedAcaciaPostBlock(ReversionModElements instance) {
		// Passes 207 to the ModElement base without change.
		super(instance, 207);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item's registry name is copied from the block when the supplier is called, which
		// needs the field already filled.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only through @OnlyIn; a dedicated server never calls it.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;

		public CustomBlock() {
			super(
					AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a) // WOOD
							.func_200948_a(2f, 2f).func_235838_a_(s -> {
								return 0;
							}).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> {
								return false;
							}));
			// Works because the state builder override adds AXIS to field_176227_L. Placement and
			// rotation later replace the Y default.
			func_180632_j((this.field_176227_L.func_177621_b()).func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("stripped_acacia_post");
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
			// Shapes are in sixteenths of a block: a 6-wide square at 5..11 stretched 0..16 along
			// the axis, shifted by the state's offset vector for this position. For Z, the box
			// runs 5..11 in x and y and 0..16 in z.
			Vector3d offset = state.func_191059_e(world, pos);
			switch (state.func_177229_b(AXIS)) {
			case X:
				return VoxelShapes
						.func_216384_a(func_208617_a(0, 5, 5, 16, 11, 11).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c),
								new VoxelShape[0]);
			case Z:
				return VoxelShapes
						.func_216384_a(func_208617_a(5, 5, 0, 11, 11, 16).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c),
								new VoxelShape[0]);
			// Covers Y: 5..11 in x and z, 0..16 in y.
			default:
				return VoxelShapes.func_216384_a(
						func_208617_a(5, 0, 5, 11, 16, 11).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c), new VoxelShape[0]);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(new Property[] { AXIS });
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only CLOCKWISE_90 and COUNTERCLOCKWISE_90 change anything. X becomes Z and Z becomes
			// X, while Y stays. NONE and 180 leave every state as given.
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
			Direction.Axis axis = context.func_196000_l().func_176740_k();
			// The default state supplies every other value, and AXIS is overwritten with the axis
			// of the context's Direction.
			return func_176223_P().func_206870_a(AXIS, axis);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty list from the superclass wins. Only an empty one falls through to a
			// single-item drop of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

/*
 * Adds two suppliers, one for the block and one for its BlockItem, to the shared lists, and on the
 * client sets the block's render layer. On right-click it collects the entity, the integer
 * coordinates and the world into a string-keyed map and passes that map to
 * PROCSilverthaumSaplingGrowProcedure.executeProcedure. Both the item supplier and clientLoad read
 * the static block holder, so each depends on block registration having finished first.
 */
package net.zalrilix.reversion.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
import net.zalrilix.reversion.procedures.PROCSilverthaumSaplingGrowProcedure;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the silverthaum sapling and its item. Right-clicking it runs PROCSilverthaumSaplingGrowProcedure, which grows it
 * when the clicking entity holds the required item.
 */
@ReversionModElements.ModElement.Tag
public class SilverthaumSaplingBlock extends ReversionModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as "reversion:silverthaum_sapling".
	 */
	@ObjectHolder("reversion:silverthaum_sapling")
	public static final Block block = null;

	public SilverthaumSaplingBlock(ReversionModElements instance) {
		// A sort id of 1224 places this element after the cinnamon sapling (1223) and before the
		// viribris fungus (1225).
		super(instance, 1224);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block only when it runs, during item registration, which Forge posts
		// after block registration. Calling it earlier would dereference null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client setup follows registration, so block is already set. @OnlyIn removes this method
		// on the server side.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f).func_235838_a_(s -> 0)
					.func_200942_a().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// This name must match the path in the @ObjectHolder id above, or the holder is never
			// filled.
			setRegistryName("silverthaum_sapling");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Returns true whatever the state or position, and none of the arguments is read.
			return true;
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 0 for every state and position.
			return 0;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result passes through unchanged.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// When the loot result is empty, the block drops one of itself, in an immutable
			// single-element list.
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The super call runs, but its result is ignored.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			// The coordinates go into the map as separate int entries rather than as the BlockPos.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A fresh map is built for each click, and x, y and z are boxed to Integer on
				// insertion.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				PROCSilverthaumSaplingGrowProcedure.executeProcedure($_dependencies);
			}
			// Every click reports SUCCESS, whatever the procedure did.
			return ActionResultType.SUCCESS;
		}
	}
}

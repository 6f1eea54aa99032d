/*
 * Registers a pane-shaped paper wall and its item through the mod's element system, and clientLoad
 * sets its render layer on the client. CustomBlock extends PaneBlock, so neighbour connections
 * come from the base class. This class fixes its MaterialColor, mob pathing, piston reaction and
 * drop fallback.
 */
package net.zalrilix.reversion.block;

import java.util.Collections;
import java.util.List;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.PaneBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.block.material.PushReaction;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.MobEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class ClosedPaperWallBlock extends ReversionModElements.ModElement {
	/**
	 * Forge injects this once the block under this name is registered; it is null before that, and
	 * both the item and clientLoad read it.
	 */
	@ObjectHolder("reversion:closed_paper_wall")
	public static final Block block = null;
	public ClosedPaperWallBlock(ReversionModElements instance) {
		super(instance, 236);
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
		// Client only, as @OnlyIn marks, since RenderTypeLookup is a client renderer class.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}

	public static class CustomBlock extends PaneBlock {
		public CustomBlock() {
			// Unlike the wooden blocks, the two strength values differ here: 2 first and 0.1
			// second.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_222470_q).func_200948_a(2f, 0.1F)
					.func_235838_a_(states -> 0).harvestLevel(0).harvestTool(ToolType.HOE).func_235861_h_().func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			setRegistryName("closed_paper_wall");
		}

		@Override
		public MaterialColor func_235697_s_() {
			// The same colour constant is returned for every state.
			return MaterialColor.field_151660_b;
		}

		@Override
		public PathNodeType getAiPathNodeType(BlockState state, IBlockReader world, BlockPos pos, MobEntity entity) {
			// Mobs plan their paths as if every state of this block were a fence.
			return PathNodeType.FENCE;
		}

		@Override
		public PushReaction func_149656_h(BlockState state) {
			// Pistons destroy the wall instead of pushing it.
			return PushReaction.DESTROY;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops come first; an empty list falls back to one wall.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));

		}
	}
}

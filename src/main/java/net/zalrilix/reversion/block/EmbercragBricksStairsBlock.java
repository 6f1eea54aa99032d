/*
 * Registers the embercrag bricks stairs and its item. The stairs take their shape behaviour from
 * StairsBlock, take a base block state built from the shared embercrag property chain, and drop
 * one of themselves when the loot table yields nothing.
 */
package net.zalrilix.reversion.block;

import java.util.Collections;
import java.util.List;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class EmbercragBricksStairsBlock extends ReversionModElements.ModElement {
    @ObjectHolder("reversion:embercrag_bricks_stairs")
    public static final Block block = null;
    public EmbercragBricksStairsBlock(ReversionModElements instance) {
        super(instance, 139);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab))
                .setRegistryName(block.getRegistryName()));
    }
    public static class CustomBlock extends StairsBlock {
        public CustomBlock() {
            // StairsBlock needs a supplier of a base state, and here the supplier builds a new,
            // separate Block with the same property chain and takes its default state, so the two
            // copies of the chain must be kept identical.
            super(() -> new Block(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
                    .func_200948_a(4f, 30f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
                    .func_235861_h_()).func_176223_P(),
                    Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
                            .func_200948_a(4f, 30f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
                            .func_235861_h_());
            // This name must match the holder string above, or the holder field stays null and the
            // item supplier fails.
            setRegistryName("embercrag_bricks_stairs");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // An empty loot result falls back to exactly one stairs item, whatever the facing or
            // shape of the state.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }

    }
}

/*
 * Registers a stone-material block named "chiseled_andesite_bricks" and its block item for the
 * blocks tab. initElements queues two suppliers: the first builds CustomBlock, and the second
 * wraps the ObjectHolder-injected block field in a BlockItem, so it depends on block registration
 * having happened first. CustomBlock fixes its properties in the constructor, returns 15 from
 * func_200011_d for any input, and makes sure breaking it yields at least one item.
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class ChiseledAndesiteBricksBlock extends ReversionModElements.ModElement {
    @ObjectHolder("reversion:chiseled_andesite_bricks")
    public static final Block block = null;
    public ChiseledAndesiteBricksBlock(ReversionModElements instance) {
        super(instance, 4);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The block field is read when this supplier runs, not when it is queued; if injection has
        // not happened yet, block is null and getRegistryName throws.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }
    public static class CustomBlock extends Block {

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 6f).func_235838_a_(state -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
                    .func_235861_h_());
            // This must equal the path of the @ObjectHolder name above, or the static field stays
            // null.
            setRegistryName("chiseled_andesite_bricks");
        }
        public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            return 15;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Non-empty drops from the superclass are returned unchanged; only an empty list falls
            // back, so super returning [] gives exactly one stack of this block with count 1.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }


    }
}

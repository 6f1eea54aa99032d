/*
 * Registers a stone-material block named "chiseled_limestone_bricks" and a BlockItem for it in the
 * blocks tab. The two suppliers queued in initElements run later. The block one constructs
 * CustomBlock, and the item one reads the static field that Forge's ObjectHolder injection fills
 * once the block is registered. CustomBlock sets its properties in its constructor, returns 15
 * from func_200011_d regardless of input, and replaces an empty drop list with the block itself.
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
public class ChiseledLimestoneBricksBlock extends ReversionModElements.ModElement {
    @ObjectHolder("reversion:chiseled_limestone_bricks")
    public static final Block block = null;
    public ChiseledLimestoneBricksBlock(ReversionModElements instance) {
        super(instance, 126);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // Runs only when the supplier is invoked. At that point block must already be injected,
        // otherwise the BlockItem gets null and getRegistryName throws.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }
    public static class CustomBlock extends Block {

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 6f).func_235838_a_(state -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
                    .func_235861_h_());
            // This name must match the @ObjectHolder path above for the static field to be
            // populated.
            setRegistryName("chiseled_limestone_bricks");
        }
        public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            return 15;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Drops from the superclass pass through unchanged when present. When the list is
            // empty, the method returns exactly one stack of this block with count 1, so breaking
            // it cannot drop nothing.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }


    }
}

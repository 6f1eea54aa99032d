/*
 * Registers a stone-material block named "chiseled_granite_bricks" and an item form of it placed
 * in the blocks tab. initElements adds a supplier that constructs CustomBlock and a supplier that
 * wraps the injected static block in a BlockItem. Because of that field dependency, the second
 * supplier is only usable after block registration. CustomBlock hard-codes its properties, returns
 * 15 from func_200011_d for every state and position, and guarantees a non-empty drop list.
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
public class ChiseledGraniteBricksBlock extends ReversionModElements.ModElement {
    @ObjectHolder("reversion:chiseled_granite_bricks")
    public static final Block block = null;
    public ChiseledGraniteBricksBlock(ReversionModElements instance) {
        super(instance, 30);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The block field is injected by Forge only after blocks register, so calling this
        // supplier earlier hits a null block and fails on getRegistryName.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }
    public static class CustomBlock extends Block {

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 6f).func_235838_a_(state -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
                    .func_235861_h_());
            // This must stay identical to the path in
            // @ObjectHolder("reversion:chiseled_granite_bricks"), or the field is never filled.
            setRegistryName("chiseled_granite_bricks");
        }
        public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            return 15;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Returns whatever the superclass produced if it is non-empty. Otherwise it returns a
            // one-element list with a count-1 stack of this block, so an empty loot result still
            // drops the block.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }


    }
}

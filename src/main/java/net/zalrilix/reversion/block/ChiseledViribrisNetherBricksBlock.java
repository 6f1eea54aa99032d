/*
 * Registers a stone-material block named "chiseled_viribris_nether_bricks" and a blocks-tab
 * BlockItem for it. The suppliers queued in initElements build the block first, then the item from
 * the static field that Forge injects after block registration. CustomBlock uses the same
 * constructor arguments as the warped and red variants, returns 15 from func_200011_d for every
 * input, and substitutes a BrokenEmbercragBlock stack when the normal drops come back empty.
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
public class ChiseledViribrisNetherBricksBlock extends ReversionModElements.ModElement {
    @ObjectHolder("reversion:chiseled_viribris_nether_bricks")
    public static final Block block = null;
    public ChiseledViribrisNetherBricksBlock(ReversionModElements instance) {
        super(instance, 849);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // This supplier reads block when it runs. If holder injection has not happened yet, block
        // is null and getRegistryName fails.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }
    public static class CustomBlock extends Block {

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235590_L_).func_200948_a(2f, 6f).func_235838_a_(state -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
                    .func_235861_h_());
            // This name must match the path in the @ObjectHolder annotation, or the field remains
            // null.
            setRegistryName("chiseled_viribris_nether_bricks");
        }
        public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            return 15;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // The superclass drop list is returned whenever it is non-empty. Only an empty list
            // triggers the fallback, which is one stack of BrokenEmbercragBlock.block, not of this
            // block.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(BrokenEmbercragBlock.block));
        }


    }
}

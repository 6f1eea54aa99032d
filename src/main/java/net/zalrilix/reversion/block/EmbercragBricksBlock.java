/*
 * Registers the embercrag bricks block and its item. The block uses the same property chain and
 * the same constant-15 override as embercrag, has no world generation, and falls back to dropping
 * itself.
 */
package net.zalrilix.reversion.block;

import java.util.Collections;
import java.util.List;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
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
public class EmbercragBricksBlock extends ReversionModElements.ModElement {
    @ObjectHolder("reversion:embercrag_bricks")
    public static final Block block = null;
    public EmbercragBricksBlock(ReversionModElements instance) {
        super(instance, 136);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The lambda defers reading the block holder until the item is created, by which time the
        // block registered from the line above has filled it.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab))
                .setRegistryName(block.getRegistryName()));
    }
    public static class CustomBlock extends Block {
        public CustomBlock() {
            super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
                    .func_200948_a(4f, 30f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
                    .func_235861_h_());
            setRegistryName("embercrag_bricks");
        }

        @Override
        public int func_200011_d(BlockState blockstate, IBlockReader worldreader, BlockPos pos) {
            // Returns 15 for every state and position, so no world lookup happens.
            return 15;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Any drops the loot table produces are returned unchanged; only an empty list turns
            // into one bricks item, so the block always yields at least itself.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }

    }
}

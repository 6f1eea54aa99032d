/*
 * Defines a block registered under the path "cheese" and a matching block item shown in the mod's
 * blocks tab. initElements only queues two suppliers on the shared elements lists. The first
 * builds CustomBlock, which fixes all its properties in its constructor. The second wraps the
 * injected static block field in a BlockItem, so it can only run after block registration has
 * filled that field.
 */
package net.zalrilix.reversion.block;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class CheeseBlock extends ReversionModElements.ModElement {
    /**
     * Forge injects the registered block into this field despite the final null initializer, so
     * any read before block registration sees null.
     */
    @ObjectHolder("reversion:cheese")
    public static final Block block = null;
    public CheeseBlock(ReversionModElements instance) {
        super(instance, 743);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }
    public static class CustomBlock extends Block {

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_226947_m_).func_200948_a(0.2f, 0f).func_235838_a_(state -> 0).harvestLevel(0).harvestTool(ToolType.HOE)
                    .func_235861_h_()
                    .func_200941_a(0.7f).func_226897_b_(0.9f).func_226898_c_(0.9f).func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true));
            // This name must match the path in the @ObjectHolder annotation, or the block field is
            // never filled.
            setRegistryName("cheese");
        }
        /**
         * Returns 15 for every state, reader and position, because no argument is consulted.
         */
        public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            return 15;
        }


    }
}

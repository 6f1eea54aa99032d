/*
 * Registers a stone-material block named "chiseled_soulsandstone" and its BlockItem in the blocks
 * tab. initElements queues a supplier that builds CustomBlock, then one that wraps the
 * ObjectHolder-injected block field. That second supplier is only valid after the block registers.
 * CustomBlock differs from the brick variants in its constructor arguments, 0.6f for both floats
 * and another SoundType. It still returns 15 from func_200011_d and drops itself when the normal
 * drop list is empty.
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
public class ChiseledSoulsandstoneBlock extends ReversionModElements.ModElement {
    @ObjectHolder("reversion:chiseled_soulsandstone")
    public static final Block block = null;
    public ChiseledSoulsandstoneBlock(ReversionModElements instance) {
        super(instance, 69);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // Dereferences the injected block field at call time, so this supplier must run after
        // block registration or it fails with a null block.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }
    public static class CustomBlock extends Block {

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235586_H_).func_200948_a(0.6f, 0.6f).func_235838_a_(state -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
                    .func_235861_h_());
            // This name must equal the @ObjectHolder path "chiseled_soulsandstone" for injection
            // to fill the static field.
            setRegistryName("chiseled_soulsandstone");
        }
        public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            return 15;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // If the superclass returns any stacks they are used unchanged. An empty list instead
            // gives one stack of this block with count 1, so there is always one drop.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }


    }
}

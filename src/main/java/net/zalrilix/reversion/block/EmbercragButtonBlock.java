/*
 * Registers the embercrag button and its item, built on StoneButtonBlock with the shared embercrag
 * property chain, and falls back to dropping one button when the loot table yields nothing.
 */
package net.zalrilix.reversion.block;

import java.util.Collections;
import java.util.List;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StoneButtonBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class EmbercragButtonBlock extends ReversionModElements.ModElement {
    @ObjectHolder("reversion:embercrag_button")
    public static final Block block = null;
    public EmbercragButtonBlock(ReversionModElements instance) {
        super(instance, 145);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab))
                .setRegistryName(block.getRegistryName()));
    }
    /**
     * Pressing and powering come from StoneButtonBlock; this subclass supplies only the
     * properties, the registry name and the drop fallback.
     */
    public static class CustomBlock extends StoneButtonBlock {
        public CustomBlock() {
            super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
                    .func_200948_a(4f, 30f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
                    .func_235861_h_());
            setRegistryName("embercrag_button");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // A non-empty loot list is returned unchanged; an empty one becomes a single button
            // item, so breaking never gives zero drops.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }

    }
}

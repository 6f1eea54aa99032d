/*
 * Registers a button named "chorus_button", built on WoodButtonBlock with wood material and an axe
 * as harvest tool, plus its block item in the blocks tab. initElements queues the block supplier
 * and then an item supplier that reads the ObjectHolder-injected static field. The item supplier
 * therefore needs block registration to have happened first. Unlike the brick blocks, it does not
 * override func_200011_d. It does keep the fallback that drops the button itself when the normal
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
import net.minecraft.block.WoodButtonBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class ChorusButtonBlock extends ReversionModElements.ModElement {
    @ObjectHolder("reversion:chorus_button")
    public static final Block block = null;
    public ChorusButtonBlock(ReversionModElements instance) {
        super(instance, 160);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // At call time this needs the injected block. Before registration the field is null and
        // getRegistryName throws.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }
    public static class CustomBlock extends WoodButtonBlock {

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_235602_z_).func_200948_a(2f, 2f).func_235838_a_(state -> 0).harvestLevel(1).harvestTool(ToolType.AXE)
                    .func_235861_h_());
            // This name must match the @ObjectHolder path "chorus_button" for the static field to
            // be filled.
            setRegistryName("chorus_button");
        }
        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // WoodButtonBlock's drop list is returned when it has entries. An empty list becomes
            // one stack of this button with count 1.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }


    }
}

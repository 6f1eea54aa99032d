/*
 * Registers the silverthaum_pressure_plate as a vanilla PressurePlateBlock subclass. Triggering
 * and signal behaviour come entirely from the parent class. The element adds a block supplier and
 * an item supplier, and CustomBlock only fixes the properties and adds a fallback that drops
 * itself.
 */
package net.zalrilix.reversion.block;

import java.util.Collections;
import java.util.List;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.PressurePlateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class SilverthaumPressurePlateBlock extends ReversionModElements.ModElement {
	/**
	 * Forge fills the field with the block registered as reversion:silverthaum_pressure_plate, and
	 * it is null until then.
	 */
	@ObjectHolder("reversion:silverthaum_pressure_plate")
	public static final Block block = null;
	public SilverthaumPressurePlateBlock(ReversionModElements instance) {
		super(instance, 1158);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item takes its registry name from the injected block, so this supplier must run
		// after block registration.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends PressurePlateBlock  {
 public CustomBlock() {
		// Sensitivity.EVERYTHING makes the plate react to any entity, not just mobs. The property
		// chain matches the other silverthaum blocks: hardness 2, an axe and harvest level 1.
		super(Sensitivity.EVERYTHING, AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
			.func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_());
		setRegistryName("silverthaum_pressure_plate");
			}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The result of the loot lookup is kept if it has any entries. Otherwise a single
			// plate is returned.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
	}
}
}

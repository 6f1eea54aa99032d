/*
 * Registers a drinkable item named coconut_milk with a stack limit of 16, food values of 8 and
 * 0.4f plus func_221455_b, the DRINK action, and a fixed sound. Each finished use runs
 * CoconutMilkDrankProcedure and then hands back a new Items.field_151069_bo stack, either as the
 * result or into a player's inventory. initElements supplies FoodItemCustom lazily, and Forge
 * fills the static item field.
 */
package net.zalrilix.reversion.item;

import java.util.HashMap;
import java.util.Map;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionItemsItemGroup;
import net.zalrilix.reversion.procedures.CoconutMilkDrankProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class CoconutMilkItem extends ReversionModElements.ModElement {
	/**
	 * Forge injects the item registered as coconut_milk here; until then the field reads null.
	 */
	@ObjectHolder("reversion:coconut_milk")
	public static final Item item = null;

	public CoconutMilkItem(ReversionModElements instance) {
		super(instance, 719);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// func_221455_b is added to the builder before func_221453_d, so the built Food
			// includes it.
			super(new Item.Properties().func_200916_a(ReversionItemsItemGroup.tab).func_200917_a(16)
					.func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(8).func_221454_a(0.4f).func_221455_b()
							.func_221453_d()));
			this.setRegistryName("coconut_milk");
		}

		/**
		 * Returns the constant 16 for every stack, whatever the stack holds.
		 */
		@Override
		public int func_77626_a(ItemStack stack) {
			return 16;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}

		/**
		 * The procedure runs after super and before the empty check, so it fires on every finished
		 * use, for non-player entities too. It receives only the entity, under the key "entity".
		 */
		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			ItemStack retval = new ItemStack(Items.field_151069_bo);
			super.func_77654_b(itemstack, world, entity);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				CoconutMilkDrankProcedure.executeProcedure($_dependencies);
			}
			// An empty stack is replaced by retval. Otherwise a player for whom func_184812_l_ is
			// false gets retval through func_70441_a, or func_71019_a when that returns false, and
			// the original stack is returned.
			if (itemstack.func_190926_b()) {
				return retval;
			} else {
				if (entity instanceof PlayerEntity) {
					PlayerEntity player = (PlayerEntity) entity;
					if (!player.func_184812_l_() && !player.field_71071_by.func_70441_a(retval))
						player.func_71019_a(retval, false);
				}
				return itemstack;
			}
		}
	}
}

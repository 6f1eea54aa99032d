/*
 * Registers a food item named chicken_tikka in the mod's item tab, with a stack limit of 64, food
 * values of 9 and 0.7f, func_221451_a on its builder, and the EAT action. initElements supplies
 * FoodItemCustom lazily, and Forge fills the static item field. Each finished use hands back a new
 * Items.field_151054_z stack, as the result or into a player's inventory.
 */
package net.zalrilix.reversion.item;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionItemsItemGroup;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class ChickenTikkaItem extends ReversionModElements.ModElement {
	/**
	 * The field is null until Forge's ObjectHolder injection sets it to the item registered as
	 * chicken_tikka.
	 */
	@ObjectHolder("reversion:chicken_tikka")
	public static final Item item = null;

	public ChickenTikkaItem(ReversionModElements instance) {
		super(instance, 1041);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// func_221451_a sits between the food values and func_221453_d, so it takes effect on
			// the built Food.
			super(new Item.Properties().func_200916_a(ReversionItemsItemGroup.tab).func_200917_a(64)
					.func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(9).func_221454_a(0.7f).func_221451_a()
							.func_221453_d()));
			this.setRegistryName("chicken_tikka");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		/**
		 * Because the check follows super, it sees the stack as super leaves it. If the stack is
		 * empty, retval is returned in its place. If not, a player for whom func_184812_l_ is
		 * false gets retval via func_70441_a, and func_71019_a is the fallback when that returns
		 * false. Any other entity gets nothing extra.
		 */
		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			ItemStack retval = new ItemStack(Items.field_151054_z);
			super.func_77654_b(itemstack, world, entity);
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

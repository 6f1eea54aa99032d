/*
 * Exercises the mod's food, tool and armour items against one shared ServerWorld, after
 * StandInLauncher.load() has run once for the class. The player helper builds a player in a given
 * GameType with a stack of the given count in the main hand. finishUsing passes that held stack
 * through its item's func_77654_b and puts the returned stack back into the main hand, so repeated
 * calls work a stack down one use at a time. The tests then check the returned stack, its size and
 * item counts in field_71071_by.
 */
package net.zalrilix.reversion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.TieredItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.zalrilix.reversion.item.BeefAndRiceStewItem;
import net.zalrilix.reversion.item.CoconutMilkItem;
import net.zalrilix.reversion.item.RawDuckItem;
import net.zalrilix.reversion.item.SushiRollItem;
import net.zalrilix.reversion.item.TenebriumArmourItem;
import net.zalrilix.reversion.item.TenebriumAxeItem;
import net.zalrilix.reversion.item.TenebriumHoeItem;
import net.zalrilix.reversion.item.TenebriumIngotItem;
import net.zalrilix.reversion.item.TenebriumPickaxeItem;
import net.zalrilix.reversion.item.TenebriumShovelItem;
import net.zalrilix.reversion.item.TenebriumSwordItem;

class ItemsTest {
	/**
	 * finishUsing always passes this world to func_77654_b, whatever world the player was built
	 * with.
	 */
	static final ServerWorld world = new ServerWorld();

	@BeforeAll
	static void load() {
		StandInLauncher.load();
	}

	static ServerPlayerEntity player(ServerWorld world, GameType mode, Item item, int count) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_71033_a(mode);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item, count));
		return player;
	}

	static ItemStack finishUsing(ServerPlayerEntity player) {
		ItemStack held = player.func_184614_ca();
		// The result replaces the held stack, so the next call starts from what is left: a stack
		// of 2 leaves 1 after the first call.
		ItemStack result = held.func_77973_b().func_77654_b(held, world, player);
		player.func_184611_a(Hand.MAIN_HAND, result);
		return result;
	}

	@Test
	void stewGivesItsBowlBackAsTheStackRunsOut() {
		ServerPlayerEntity player = player(world, GameType.SURVIVAL, BeefAndRiceStewItem.item, 2);
		// In survival with 2 stews, the first use leaves 1 and puts one Items.field_151054_z into
		// the inventory. The second use returns a field_151054_z as the held stack, and the
		// inventory count stays at 1.
		assertEquals(1, finishUsing(player).func_190916_E());
		assertEquals(1, player.field_71071_by.count(Items.field_151054_z));
		ItemStack last = finishUsing(player);
		assertSame(Items.field_151054_z, last.func_77973_b());
		assertEquals(1, player.field_71071_by.count(Items.field_151054_z));

		// In creative the single stew is kept at a count of 1, and no field_151054_z is added.
		ServerPlayerEntity creative = player(world, GameType.CREATIVE, BeefAndRiceStewItem.item, 1);
		ItemStack kept = finishUsing(creative);
		assertSame(BeefAndRiceStewItem.item, kept.func_77973_b());
		assertEquals(1, kept.func_190916_E());
		assertEquals(0, creative.field_71071_by.count(Items.field_151054_z));

		ServerPlayerEntity sushi = player(world, GameType.SURVIVAL, SushiRollItem.item, 3);
		finishUsing(sushi);
		assertEquals(1, sushi.field_71071_by.count(Items.field_203180_bP));
	}

	@Test
	void plainFoodHasItsValuesAndGivesNothingBack() {
		// func_219967_s must give 2 and 0.2f. Using the only item must then leave an empty held
		// stack and every slot of field_70462_a empty.
		assertEquals(2, RawDuckItem.item.func_219967_s().func_221466_a());
		assertEquals(0.2f, RawDuckItem.item.func_219967_s().func_221469_b());
		ServerPlayerEntity player = player(world, GameType.SURVIVAL, RawDuckItem.item, 1);
		assertTrue(finishUsing(player).func_190926_b());
		assertTrue(player.field_71071_by.field_70462_a.stream().allMatch(ItemStack::func_190926_b));
	}

	@Test
	void coconutMilkReturnsABottleAndClearsEffects() {
		ServerPlayerEntity player = player(world, GameType.SURVIVAL, CoconutMilkItem.item, 1);
		// The effect is added first so that the later empty check on func_70651_bq shows that
		// something was removed.
		player.func_195064_c(new EffectInstance(Effects.field_76436_u, 200));
		ItemStack result = finishUsing(player);
		assertSame(Items.field_151069_bo, result.func_77973_b());
		assertTrue(player.func_70651_bq().isEmpty());
	}

	@Test
	void tenebriumToolsAndArmourCarryTheirMaterialAndRepairWithTheIngot() {
		ItemStack ingot = new ItemStack(TenebriumIngotItem.item);
		// Each of the five tools must give 4392, 3 from its tier and 14. func_82789_a must accept
		// the ingot and reject Items.field_151054_z.
		for (Item tool : new Item[]{TenebriumSwordItem.item, TenebriumPickaxeItem.item, TenebriumAxeItem.item, TenebriumShovelItem.item, TenebriumHoeItem.item}) {
			assertEquals(4392, tool.func_77612_l());
			assertEquals(3, ((TieredItem) tool).func_200891_d().func_200925_d());
			assertEquals(14, tool.func_77619_b());
			assertTrue(tool.func_82789_a(new ItemStack(tool), ingot));
			assertFalse(tool.func_82789_a(new ItemStack(tool), new ItemStack(Items.field_151054_z)));
		}
		ArmorItem chest = (ArmorItem) TenebriumArmourItem.body;
		ArmorItem boots = (ArmorItem) TenebriumArmourItem.boots;
		// Values in order: body func_77612_l, body func_200881_e, boots func_77612_l, boots
		// func_200881_e, expected 400, 8, 325, 3.
		assertEquals(List.of(400, 8, 325, 3), List.of(chest.func_77612_l(), chest.func_200881_e(), boots.func_77612_l(), boots.func_200881_e()));
		assertTrue(boots.func_82789_a(new ItemStack(boots), ingot));
		assertFalse(chest.func_82789_a(new ItemStack(chest), new ItemStack(Items.field_151054_z)));
	}
}

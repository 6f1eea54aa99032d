package net.zalrilix.reversion;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalrilix.reversion.enchantment.HeresyEnchantment;
import net.zalrilix.reversion.world.GiveReversionRecipeBookGameRule;

class WorldAndEnchantmentTest {
	@BeforeAll
	static void load() {
		StandInLauncher.load();
	}

	@Test
	void heresyIsAMainHandWeaponEnchantmentUpToFive() {
		Enchantment heresy = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("reversion:heresy"));
		assertSame(heresy, HeresyEnchantment.enchantment);
		assertEquals(1, heresy.func_77319_d());
		assertEquals(5, heresy.func_77325_b());
		assertEquals(EnchantmentType.WEAPON, heresy.field_77351_y);
		assertArrayEquals(new EquipmentSlotType[]{EquipmentSlotType.MAINHAND}, heresy.field_185263_a);
		assertTrue(heresy.func_191560_c(Enchantments.field_185304_p));
		assertTrue(heresy.func_191560_c(Enchantments.field_185307_s));
		assertFalse(heresy.func_191560_c(Enchantments.field_185302_k));
		assertFalse(heresy.func_191560_c(heresy));
	}

	@Test
	void recipeBookRuleIsAPlayerRuleThatDefaultsToTrue() {
		GameRules.RuleKey<GameRules.BooleanValue> rule = GiveReversionRecipeBookGameRule.gamerule;
		assertEquals("giveReversionRecipeBook", rule.func_223576_a());
		assertEquals(GameRules.Category.PLAYER, rule.func_234911_b_());
		assertTrue(GameRules.rules().containsKey(rule));
		assertTrue(new GameRules().func_223585_a(rule).func_223572_a());
	}
}

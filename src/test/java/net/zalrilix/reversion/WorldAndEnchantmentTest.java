/*
 * Checks the heresy enchantment, the giveReversionRecipeBook game rule and the mod's five biomes
 * after StandInLauncher.load(). Biome checks cover registration, climate, dictionary types,
 * BiomeManager weights and spawn entries. Biomes and keys are looked up by name in the reversion
 * namespace through the biome and key helpers. spawns and weighs scan a list for one entry that
 * matches every given field at once.
 */
package net.zalrilix.reversion;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.GameRules;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalrilix.reversion.enchantment.HeresyEnchantment;
import net.zalrilix.reversion.entity.DuckEntity;
import net.zalrilix.reversion.entity.FrogEntity;
import net.zalrilix.reversion.entity.SnailEntity;
import net.zalrilix.reversion.entity.WhistlingDuckEntity;
import net.zalrilix.reversion.world.GiveReversionRecipeBookGameRule;
import net.zalrilix.reversion.world.biome.ZelkovaForestBiome;

class WorldAndEnchantmentTest {
	@BeforeAll
	static void load() {
		StandInLauncher.load();
	}

	@Test
	void heresyIsAMainHandWeaponEnchantmentUpToFive() {
		// The registered value must be the same object as HeresyEnchantment.enchantment, with
		// values 1 and 5, type WEAPON, and a slot array of exactly MAINHAND.
		Enchantment heresy = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("reversion:heresy"));
		assertSame(heresy, HeresyEnchantment.enchantment);
		assertEquals(1, heresy.func_77319_d());
		assertEquals(5, heresy.func_77325_b());
		assertEquals(EnchantmentType.WEAPON, heresy.field_77351_y);
		assertArrayEquals(new EquipmentSlotType[]{EquipmentSlotType.MAINHAND}, heresy.field_185263_a);
		// func_191560_c must accept Enchantments.field_185304_p and field_185307_s, and reject
		// field_185302_k and heresy itself.
		assertTrue(heresy.func_191560_c(Enchantments.field_185304_p));
		assertTrue(heresy.func_191560_c(Enchantments.field_185307_s));
		assertFalse(heresy.func_191560_c(Enchantments.field_185302_k));
		assertFalse(heresy.func_191560_c(heresy));
	}

	@Test
	void recipeBookRuleIsAPlayerRuleThatDefaultsToTrue() {
		GameRules.RuleKey<GameRules.BooleanValue> rule = GiveReversionRecipeBookGameRule.gamerule;
		// The key must be named giveReversionRecipeBook in Category.PLAYER, appear in
		// GameRules.rules(), and read true in a new GameRules.
		assertEquals("giveReversionRecipeBook", rule.func_223576_a());
		assertEquals(GameRules.Category.PLAYER, rule.func_234911_b_());
		assertTrue(GameRules.rules().containsKey(rule));
		assertTrue(new GameRules().func_223585_a(rule).func_223572_a());
	}

	/**
	 * The registration check and the per-biome spawn loop both go through these five names.
	 */
	static final String[] biomes = {"zelkova_forest", "zelkova_clearing", "silverthaum_forest", "cinnamon_wetlands", "savannah_wetlands"};

	static Biome biome(String name) {
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation("reversion", name));
	}

	static RegistryKey<Biome> key(String name) {
		// weighs compares keys with ==, so a match needs equal keys to come back as one shared
		// instance.
		return RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation("reversion", name));
	}

	static boolean spawns(Biome biome, EntityClassification type, EntityType<?> entity, int weight, int min, int max) {
		// A weight, min or max that differs by one still makes the entry fail to match.
		return biome.func_242433_b().func_242559_a(type).stream()
				.anyMatch(s -> s.field_242588_c == entity && s.itemWeight == weight && s.field_242589_d == min && s.field_242590_e == max);
	}

	@Test
	void biomesAreRegisteredOnceWithTheirClimate() {
		for (String name : biomes)
			assertNotNull(biome(name), name);
		Biome forest = biome("zelkova_forest");
		assertSame(ZelkovaForestBiome.biome, forest);
		assertEquals(Biome.Category.TAIGA, forest.func_201856_r());
		assertEquals(0.5f, forest.func_242445_k());
		assertEquals(1f, forest.func_76727_i());
		assertEquals(Biome.Category.SAVANNA, biome("cinnamon_wetlands").func_201856_r());
		int count = ForgeRegistries.BIOMES.getKeys().size();
		// Posting a second biome Register event on the mod bus must neither add keys nor replace
		// the zelkova_forest object.
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.BIOMES));
		assertEquals(count, ForgeRegistries.BIOMES.getKeys().size());
		assertSame(forest, biome("zelkova_forest"));
	}

	@Test
	void commonSetupFilesTheBiomesInTheDictionaryAndClimateLists() {
		// Set equality: zelkova_forest must carry exactly these five types, with no others.
		assertEquals(Set.of(BiomeDictionary.Type.FOREST, BiomeDictionary.Type.COLD, BiomeDictionary.Type.WET, BiomeDictionary.Type.CONIFEROUS, BiomeDictionary.Type.LUSH),
				BiomeDictionary.getTypes(key("zelkova_forest")));
		assertTrue(weighs(BiomeManager.BiomeType.COOL, "zelkova_forest", 7));
		assertTrue(weighs(BiomeManager.BiomeType.WARM, "cinnamon_wetlands", 7));
		assertTrue(weighs(BiomeManager.BiomeType.WARM, "savannah_wetlands", 8));
		assertFalse(weighs(BiomeManager.BiomeType.COOL, "savannah_wetlands", 8));
	}

	static boolean weighs(BiomeManager.BiomeType type, String name, int weight) {
		// The entry needs both the named key and that exact weight. savannah_wetlands at 8 is
		// expected under WARM and not under COOL.
		return BiomeManager.getBiomes(type).stream().anyMatch(e -> e.getKey() == key(name) && e.itemWeight == weight);
	}

	@Test
	void biomesSpawnTheModsAnimalsAndZombiesAmongTheMonsters() {
		Biome forest = biome("zelkova_forest");
		// DuckEntity must be a CREATURE entry with weight 10 and counts 2 to 4. SnailEntity must
		// be an AMBIENT entry with weight 6 and counts 3 to 4.
		assertTrue(spawns(forest, EntityClassification.CREATURE, DuckEntity.entity, 10, 2, 4));
		assertTrue(spawns(forest, EntityClassification.AMBIENT, SnailEntity.entity, 6, 3, 4));
		Biome wetlands = biome("cinnamon_wetlands");
		List<EntityType<?>> creatures = new ArrayList<>();
		// Only the entity types are collected here, so any weight or count passes for these two.
		wetlands.func_242433_b().func_242559_a(EntityClassification.CREATURE).forEach(s -> creatures.add(s.field_242588_c));
		assertTrue(creatures.contains(WhistlingDuckEntity.entity));
		assertTrue(creatures.contains(FrogEntity.entity));
		for (String name : biomes) {
			// In each biome, the EntityType.field_200725_aD entry with weight 17 and counts 3 to 4
			// must sit under MONSTER and not under CREATURE.
			assertFalse(spawns(biome(name), EntityClassification.CREATURE, EntityType.field_200725_aD, 17, 3, 4), name);
			assertTrue(spawns(biome(name), EntityClassification.MONSTER, EntityType.field_200725_aD, 17, 3, 4), name);
		}
	}
}

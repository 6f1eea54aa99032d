/*
 * Defines and registers a wet savanna biome named reversion:cinnamon_wetlands, then adds it to
 * Forge's biome dictionary and to the warm biome pool. The constructor attaches a handler to the
 * mod event bus. When the Biome registry event fires, that handler assembles the ambience,
 * surface, structures, decoration features and spawn lists, builds the Biome and stores it in the
 * static biome field. init runs on common setup and reads that field to look up the biome's
 * registry key, so it depends on registration having happened first.
 */
package net.zalrilix.reversion.world.biome;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.entity.FrogEntity;
import net.zalrilix.reversion.entity.WhistlingDuckEntity;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@ReversionModElements.ModElement.Tag
public class CinnamonWetlandsBiome extends ReversionModElements.ModElement {
	/**
	 * Null until the registry event builds it; the handler sets it and init reads it.
	 */
	public static Biome biome;

	public CinnamonWetlandsBiome(ReversionModElements instance) {
		super(instance, 948);
		// Each constructed instance registers its own handler, and the null check in
		// registerBiomes keeps a repeat call from building a second biome.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The key comes from looking up the biome object in WorldGenRegistries.field_243657_i and
		// wrapping the result for Registry.field_239720_u_. Forge fires registry events before
		// common setup, so biome is already set when this runs.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[]{
						BiomeDictionary.Type.WET,
						BiomeDictionary.Type.SAVANNA,
						BiomeDictionary.Type.SWAMP
				});
		// Weight 7 sets how often this entry is picked relative to other WARM entries; the
		// savannah wetlands biome uses 8.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 7));
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// build and register only once
			if (biome != null)
				return;
			// The ambience values are fixed literals, and the last two setters both receive
			// -7237802.
			BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204).func_235248_c_(329011).func_242539_d(7972607).func_242540_e(-7237802).func_242541_f(-7237802).func_235238_a_();
			// The surface builder gets three block states: field_196658_i in the first slot and
			// field_150346_d in both of the others.
			BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(
					SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			// Each func_242516_a call attaches one structure start to the generation settings.
			biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
			biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
			biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
			biomeGenerationSettings.func_242516_a(StructureFeatures.field_244156_v);
			// After field_244002_m, the NoiseDependant placement compares noise against -0.8 and
			// uses a count of 5 below it and 4 otherwise.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m)
					.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 4))));
			// func_242731_b(4) applies a count of 4 on top of the two placement decorators chained
			// before it.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d)
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));
			// The two cluster features that follow differ only in block state, field_150338_P here
			// and field_150337_Q next, and neither chains a placement decorator, unlike the
			// entries around them.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_
							.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150338_P.func_176223_P()), SimpleBlockPlacer.field_236447_c_).func_227315_a_(2).func_227317_b_()
									.func_227322_d_()));
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(
							new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150337_Q.func_176223_P()), SimpleBlockPlacer.field_236447_c_).func_227315_a_(2).func_227317_b_()
									.func_227322_d_()));
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243984_h)
					.func_227228_a_(Features.Placements.field_244002_m).func_242731_b(1));
			// These DefaultBiomeFeatures helpers append shared vanilla features to the same
			// builder, after the entries added above.
			DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243705_S(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243752_l(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243746_h(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243696_J(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243687_A(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243755_o(biomeGenerationSettings);
			MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
			// The Spawners arguments are type, weight, minimum group size and maximum group size,
			// so this AMBIENT entry spawns single mobs at weight 4.
			mobSpawnInfo.func_242575_a(EntityClassification.AMBIENT, new MobSpawnInfo.Spawners(EntityType.field_200791_e, 4, 1, 1));
			// Weight 17 with groups of 3 to 4. Together with the weight-14 entry below,
			// field_200725_aD holds 31 of the MONSTER weight added here.
			mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 17, 3, 4));
			mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_226289_e_, 7, 1, 1));
			// The same entity type as the MONSTER entry above, listed again with weight 14 and
			// groups of exactly 4.
			mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 14, 4, 4));
			// The CREATURE weights added here sum to 7+10+16+8=41, so among them the frog entry
			// below is picked about 16/41, roughly 39% of the time.
			mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(WhistlingDuckEntity.entity, 10, 2, 4));
			mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(FrogEntity.entity, 16, 1, 2));
			mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200762_B, 8, 2, 4));
			// Rain type is RAIN and category is SAVANNA. The four float setters take 0.05, 0.2,
			// 1.3 and 0.5, and the built mob and generation settings are passed last, before
			// func_242455_a builds the biome.
			biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.SAVANNA).func_205421_a(0.05f).func_205420_b(0.2f)
					.func_205414_c(1.3f).func_205417_d(0.5f).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
			// Forge needs the registry name set before register, so it is applied inline on the
			// object being registered.
			event.getRegistry().register(biome.setRegistryName("reversion:cinnamon_wetlands"));
		}
	}
}

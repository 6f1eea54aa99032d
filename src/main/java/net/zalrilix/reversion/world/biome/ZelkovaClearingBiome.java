/*
 * Defines a second biome, following the same pattern as SilverthaumForestBiome: register a handler
 * at construction, build and register the biome on the registry event, then tag it and add it to
 * the COOL list at common setup. The static field carries the built Biome from the registry
 * handler to init. It differs from the other biome in two ambience values, its standard feature
 * helpers, its creature spawns, its registry id and its COOL weight.
 */
package net.zalrilix.reversion.world.biome;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.entity.DuckEntity;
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
public class ZelkovaClearingBiome extends ReversionModElements.ModElement {

    /**
     * The registry handler assigns this field once and init reads it. It is separate from
     * SilverthaumForestBiome's field of the same name.
     */
    public static Biome biome;

    public ZelkovaClearingBiome(ReversionModElements instance) {
        // 1211 goes to the parent ModElement constructor as the number for this element.
        super(instance, 1211);
        // The handler has to be on the mod bus before the registry event fires, so it is
        // registered here rather than at setup.
        FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
    }

    private static class BiomeRegisterHandler {
        @SubscribeEvent
        public void registerBiomes(RegistryEvent.Register<Biome> event) {
            // The guard skips rebuilding and re-registering if the event arrives after the biome
            // already exists.
            if (biome == null) {
                // Matches the Silverthaum ambience except for the last two values, which are both
                // -9532074 here instead of -9528193.
                BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204)
                        .func_235248_c_(329011).func_242539_d(7972607).func_242540_e(-9532074).func_242541_f(-9532074)
                        .func_235238_a_();
                BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(
                                SurfaceBuilder.field_215396_G.func_242929_a(
                                        new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
                // Attaches the same pair of structure features that SilverthaumForestBiome adds.
                biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
                biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
                // The five vegetal features, and their order of insertion, are identical to those
                // in SilverthaumForestBiome, including the NoiseDependant of -0.8, 5 and 4.
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                        Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(
                                Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 5, 4))));
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                        Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(
                                Features.Placements.field_244001_l).func_242731_b(4));
                // The two cluster features use identical builder calls and differ only in the
                // block state they place.
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                        Feature.field_227248_z_.func_225566_b_(
                                new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150338_P.func_176223_P()), SimpleBlockPlacer.field_236447_c_).func_227315_a_(
                                        2).func_227317_b_().func_227322_d_()));
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                        Feature.field_227248_z_.func_225566_b_(
                                new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150337_Q.func_176223_P()), SimpleBlockPlacer.field_236447_c_).func_227315_a_(
                                        2).func_227317_b_().func_227322_d_()));
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                        Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243984_h).func_227228_a_(Features.Placements.field_244002_m).func_242731_b(1));
                // Eight standard helpers feed this builder. Compared with SilverthaumForestBiome,
                // func_243752_l, func_243740_e and func_243756_p are added and func_243717_aa is
                // dropped.
                DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243752_l(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243746_h(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243740_e(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243710_X(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243756_p(biomeGenerationSettings);
                MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
                // The arguments are type, weight, and minimum and maximum group size. The creature
                // weights here total 10+8 = 18, so the duck gets 10/18, about 56% of creature
                // picks.
                mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 17, 3, 4));
                // This line and the one above add two monster entries for one type, weighted 17
                // and 14, so the first is chosen 17/31 (about 55%) and the second about 45%. Their
                // group sizes also differ: 3 to 4 against exactly 4.
                mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 14, 4, 4));
                mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(DuckEntity.entity, 10, 2, 4));
                mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200762_B, 8, 2, 4));
                // Both builders are finished here. Any spawn entry or feature added after this
                // statement would not reach the biome.
                biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.TAIGA).func_205421_a(0.15f).func_205420_b(0.2f).func_205414_c(0.5f)
                        .func_205417_d(1f).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
                // The id must differ from "reversion:silverthaum_forest" so that each biome gets
                // its own registry entry.
                event.getRegistry().register(biome.setRegistryName("reversion:zelkova_clearing"));
            }
        }
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Reads the static biome built during registration and applies the same five dictionary
        // types as SilverthaumForestBiome.
        BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
                new BiomeDictionary.Type[] {BiomeDictionary.Type.FOREST,
                        BiomeDictionary.Type.COLD, BiomeDictionary.Type.WET, BiomeDictionary.Type.CONIFEROUS, BiomeDictionary.Type.LUSH});
        // A COOL weight of 7 against SilverthaumForestBiome's 5 gives this biome 7/12, about 58%,
        // of picks between the two entries.
        BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 7));
    }

}

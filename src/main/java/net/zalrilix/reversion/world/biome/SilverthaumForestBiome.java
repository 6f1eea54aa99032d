/*
 * Builds one custom biome in code and connects it to world generation through two Forge lifecycle
 * events. The constructor subscribes a handler to the mod event bus. When the biome registry event
 * fires, the handler assembles ambience, surface, feature and spawn settings, stores the finished
 * Biome in the static field and registers it under a namespaced id. Common setup later reads that
 * same field to tag the biome in the BiomeDictionary and to add it to the COOL biome list. Forge
 * fires registry events before common setup, so init runs after the biome has been built.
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
public class SilverthaumForestBiome extends ReversionModElements.ModElement {

    /**
     * Written once by the registry handler and read by init. It stays null until the registry
     * event has run, so any code that reads it earlier gets null.
     */
    public static Biome biome;

    public SilverthaumForestBiome(ReversionModElements instance) {
        // 1219 goes to the parent ModElement constructor unchanged; ZelkovaClearingBiome passes
        // 1211 at the same point.
        super(instance, 1219);
        // The handler must be registered during construction to catch the biome registry event.
        // Registering an instance subscribes its non-static @SubscribeEvent method.
        FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
    }

    private static class BiomeRegisterHandler {
        @SubscribeEvent
        public void registerBiomes(RegistryEvent.Register<Biome> event) {
            // The null check lets the body run at most once. If the event reaches this handler
            // again, the existing biome is neither rebuilt nor registered a second time.
            if (biome == null) {
                BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204)
                        .func_235248_c_(329011).func_242539_d(7972607).func_242540_e(-9528193).func_242541_f(-9528193)
                        .func_235238_a_();
                // The surface config takes three block states; the second and third are the same
                // block here, and only the first differs.
                BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(
                                SurfaceBuilder.field_215396_G.func_242929_a(
                                        new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
                biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
                biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
                // Each call appends a configured feature to the vegetal decoration stage. These
                // five therefore sit in the order added, ahead of anything the
                // DefaultBiomeFeatures helpers later add to that stage.
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                        Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(
                                Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 5, 4))));
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                        Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(
                                Features.Placements.field_244001_l).func_242731_b(4));
                // This cluster feature and the next are built with the same chained arguments and
                // differ only in the single block state each one places.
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
                // Each helper appends a shared set of standard features to the same builder. This
                // biome calls six of them; ZelkovaClearingBiome calls eight, adding three more and
                // leaving out func_243717_aa.
                DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243746_h(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243717_aa(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243710_X(biomeGenerationSettings);
                MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
                // The Spawners arguments are type, weight, minimum group size and maximum group
                // size. Weights compare only within one classification. Of the creature entries
                // added here, the total is 7+10+8 = 25, so the duck takes 10/25, 40% of
                // picks.
                mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 17, 3, 4));
                // ZelkovaClearingBiome leaves out this weight-7 entry, so the duck's share there
                // rises from 40% to about 56%.
                mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_226289_e_, 7, 1, 1));
                // A second MONSTER entry for the same type as the first, in a list separate from the
                // CREATURE list.
                mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 14, 4, 4));
                mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(DuckEntity.entity, 10, 2, 4));
                mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200762_B, 8, 2, 4));
                // The spawn and generation builders are finished only here, so every entry and
                // feature added above must come before this statement. ZelkovaClearingBiome uses
                // the same rain type, TAIGA category and four float values.
                biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.TAIGA).func_205421_a(0.15f).func_205420_b(0.2f).func_205414_c(0.5f)
                        .func_205417_d(1f).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
                // setRegistryName returns the biome itself, so the result can go straight to
                // register. The id keeps the namespace:path form with lowercase characters, as
                // ResourceLocation requires.
                event.getRegistry().register(biome.setRegistryName("reversion:silverthaum_forest"));
            }
        }
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // The RegistryKey is built from the name that a world-gen registry holds for this biome
        // object. The next statement repeats the same key expression.
        BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
                new BiomeDictionary.Type[]{BiomeDictionary.Type.FOREST, BiomeDictionary.Type.COLD, BiomeDictionary.Type.WET,
                        BiomeDictionary.Type.CONIFEROUS, BiomeDictionary.Type.LUSH});
        // 5 is this entry's weight within the COOL list. Counted against ZelkovaClearingBiome's
        // weight 7 alone, this biome takes 5/12, about 42%, of picks between the two.
        BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 5));
    }

}

/*
 * Defines the embercrag nether quartz ore block and its item, plus a generation feature that
 * places the ore only inside existing embercrag. The wiring matches EmbercragBlock: the
 * constructor attaches a registry handler on the mod bus and this element on the Forge bus. The
 * handler registers the rule-test type and a dimension-gated ore feature in static fields, and
 * each biome load adds that feature to the underground-ore stage. Because the rule test accepts
 * only embercrag, these veins appear only where embercrag has already been placed.
 */
package net.zalrilix.reversion.block;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class EmbercragNetherQuartzOreBlock extends ReversionModElements.ModElement {
    /**
     * Null until Forge injects the registered block; registerFeature reads its state, so the block
     * must be registered before features are.
     */
    @ObjectHolder("reversion:embercrag_nether_quartz_ore")
    public static final Block block = null;
    public EmbercragNetherQuartzOreBlock(ReversionModElements instance) {
        super(instance, 832);
        MinecraftForge.EVENT_BUS.register(this);
        FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab))
                .setRegistryName(block.getRegistryName()));
    }
    public static class CustomBlock extends Block {
        public CustomBlock() {
            super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
                    .func_200948_a(4f, 30f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
                    .func_235861_h_());
            setRegistryName("embercrag_nether_quartz_ore");
        }

        @Override
        public int func_200011_d(BlockState blockstate, IBlockReader worldreader, BlockPos pos) {
            return 15;
        }

    }

    private static Feature<OreFeatureConfig> feature = null;
    private static ConfiguredFeature<?, ?> configuredFeature = null;
    /**
     * Set only in registerFeature; the rule test's type getter returns this field and so gives
     * null before that event.
     */
    private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
    // The ore only replaces embercrag
    private static class CustomRuleTest extends RuleTest {
        static final CustomRuleTest INSTANCE = new CustomRuleTest();
        static final Codec<CustomRuleTest> codec = Codec.unit(() -> INSTANCE);

        /**
         * Matches a position only when its block is the same instance as EmbercragBlock.block;
         * every other block, including air, returns false, so no ore is placed outside embercrag.
         */
        public boolean func_215181_a(BlockState blockAt, Random random) {
            boolean blockCriteria = false;
            if (blockAt.func_177230_c() == EmbercragBlock.block)
                blockCriteria = true;
            return blockCriteria;
        }

        /**
         * The unit codec and this type let the rule test be serialized through the registered
         * reversion:embercrag_nether_quartz_ore_match entry.
         */
        protected IRuleTestType<?> func_215180_a() {
            return CUSTOM_MATCH;
        }

    }
    private static class FeatureRegisterHandler {
        @SubscribeEvent
        public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
            CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("reversion:embercrag_nether_quartz_ore_match"),
                    () -> CustomRuleTest.codec);
            feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
                @Override
                public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
                    // Only generate in the allowed dimensions
                    RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                    boolean dimensionCriteria = false;
                    // Either of two keys passes: the vanilla world key, or the reversion:lurploen
                    // key built from the dimension registry on each call. Any other dimension
                    // returns false before any block is placed.
                    if (dimensionType == World.field_234919_h_)
                        dimensionCriteria = true;
                    if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("reversion:lurploen")))
                        dimensionCriteria = true;
                    if (!dimensionCriteria)
                        return false;
                    return super.func_241855_a(world, generator, rand, pos, config);
                }
            };
            // Vein size 14, with chained placement calls using 96 and 12, all against the
            // embercrag-only rule test.
            configuredFeature = feature
                    .func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 14))
                    .func_242733_d(96).func_242728_a().func_242731_b(12);
            // The plain feature and its configured form are registered under the same path, in the
            // Forge feature registry and the world-gen registry respectively.
            event.getRegistry().register(feature.setRegistryName("embercrag_nether_quartz_ore"));
            Registry.func_218322_a(WorldGenRegistries.field_243653_e,
                    new ResourceLocation("reversion:embercrag_nether_quartz_ore"), configuredFeature);
        }

    }
    /**
     * Runs for every biome with no filter; the supplier reads configuredFeature at generation
     * time, so it stays null unless the feature registry event has already fired.
     */
    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES)
                .add(() -> configuredFeature);
    }

}

/*
 * Defines the embercrag block and its item, plus a world-generation feature that places the block
 * into existing terrain. The constructor puts FeatureRegisterHandler on the mod bus and this
 * element on the Forge bus. When features are registered, the handler registers the rule-test
 * type, builds an ore feature gated on one dimension key, configures it, and stores everything in
 * static fields. Each biome load then adds a supplier of that configured feature to the
 * underground-ore stage.
 */
package net.zalrilix.reversion.block;

import com.mojang.serialization.Codec;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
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
public class EmbercragBlock extends ReversionModElements.ModElement {
    /**
     * Forge fills this holder with the registered reversion:embercrag block and it reads null
     * until then, so every use below sits inside a supplier or an event handler rather than
     * running at class load.
     */
    @ObjectHolder("reversion:embercrag")
    public static final Block block = null;
    public EmbercragBlock(ReversionModElements instance) {
        super(instance, 130);
        MinecraftForge.EVENT_BUS.register(this);
        FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The item supplier reads block only when it is called, so it must run after the block
        // supplier above has been registered and the holder filled.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab))
                .setRegistryName(block.getRegistryName()));
    }
    public static class CustomBlock extends Block {
        public CustomBlock() {
            // The same property chain is repeated in every embercrag block class in this package,
            // so a change here should be copied to the others to keep them matching.
            super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
                    .func_200948_a(4f, 30f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
                    .func_235861_h_());
            setRegistryName("embercrag");
        }

        @Override
        public int func_200011_d(BlockState blockstate, IBlockReader worldreader, BlockPos pos) {
            return 15;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Loot-table drops win; only an empty list falls back, so mining with no matching loot
            // entries yields 1 BrokenEmbercragBlock item.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(BrokenEmbercragBlock.block, 1));
        }

    }

    /**
     * These three fields are set only by registerFeature, and until then the rule test's type
     * getter and the biome supplier both return null.
     */
    private static Feature<OreFeatureConfig> feature = null;
    private static ConfiguredFeature<?, ?> configuredFeature = null;
    private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
    // Decides which existing blocks the ore may replace
    private static class CustomRuleTest extends RuleTest {
        static final CustomRuleTest INSTANCE = new CustomRuleTest();
        /**
         * The unit codec always decodes to the shared INSTANCE, so a serialized test round-trips
         * to the same singleton.
         */
        static final Codec<CustomRuleTest> codec = Codec.unit(() -> INSTANCE);

        /**
         * Returns true when the block at the position is any of the four listed blocks; the checks
         * are independent, so their order does not matter, and any other block returns false.
         */
        public boolean func_215181_a(BlockState blockAt, Random random) {
            boolean blockCriteria = false;
            if (blockAt.func_177230_c() == Blocks.field_150424_aL)
                blockCriteria = true;
            if (blockAt.func_177230_c() == Blocks.field_235406_np_)
                blockCriteria = true;
            if (blockAt.func_177230_c() == Blocks.field_196766_fg)
                blockCriteria = true;
            if (blockAt.func_177230_c() == Blocks.field_235334_I_)
                blockCriteria = true;
            return blockCriteria;
        }

        protected IRuleTestType<?> func_215180_a() {
            return CUSTOM_MATCH;
        }

    }
    private static class FeatureRegisterHandler {
        @SubscribeEvent
        public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
            // The type is registered before the configured feature is built, so CustomRuleTest
            // reports a non-null type by the time the feature uses it.
            CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("reversion:embercrag_match"),
                    () -> CustomRuleTest.codec);
            feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
                @Override
                public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
                    // Only generate in the allowed dimension
                    RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                    boolean dimensionCriteria = false;
                    if (dimensionType == World.field_234919_h_)
                        dimensionCriteria = true;
                    if (!dimensionCriteria)
                        return false;
                    return super.func_241855_a(world, generator, rand, pos, config);
                }
            };
            // Targets CustomRuleTest with the block's state and a vein size of 21; the chained
            // calls with 32 and 16 add the placement settings.
            configuredFeature = feature
                    .func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 21))
                    .func_242733_d(32).func_242728_a().func_242731_b(16);
            event.getRegistry().register(feature.setRegistryName("embercrag"));
            Registry.func_218322_a(WorldGenRegistries.field_243653_e,
                    new ResourceLocation("reversion:embercrag"), configuredFeature);
        }

    }
    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        // Nothing filters by biome, so only the dimension gate and the rule test limit where veins
        // appear.
        event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES)
                .add(() -> configuredFeature);
    }

}

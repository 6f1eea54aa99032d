/*
 * Registers the tenebrium_ore block and item, plus an ore feature that places it into every
 * biome's underground ore stage. The constructor puts this object on the Forge event bus, so
 * addFeatureToBiomes receives biome loading, and puts a FeatureRegisterHandler on the mod bus, so
 * registerFeature receives feature registration. registerFeature fills the shared static fields
 * feature, configuredFeature and CUSTOM_MATCH, which stay null until it runs. The placement only
 * replaces blocks accepted by CustomRuleTest and only proceeds in the two dimensions the feature's
 * override checks.
 */
package net.zalrilix.reversion.block;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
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
public class TenebriumOreBlock extends ReversionModElements.ModElement {
	@ObjectHolder("reversion:tenebrium_ore")
	public static final Block block = null;

	public TenebriumOreBlock(ReversionModElements instance) {
		super(instance, 833);
		// Needed so the @SubscribeEvent method addFeatureToBiomes below is called for
		// BiomeLoadingEvent.
		MinecraftForge.EVENT_BUS.register(this);
		// The handler sits on the mod bus because registry events are fired there, not on the
		// Forge bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads the holder-filled block field, so it must not run before the block is registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// A pickaxe at harvest level 4 is required; 4f and 30f go to func_200948_a, and the
			// lambda gives 0 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(4f, 30f).func_235838_a_(s -> 0).harvestLevel(4).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("tenebrium_ore");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 15 for any state and position.
			return 15;
		}
	}

	/**
	 * Set once in registerFeature; the biome hook reads configuredFeature lazily through a
	 * supplier, so the value seen is whatever it holds when that supplier is called.
	 */
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
	/**
	 * Block matcher for the ore: a target block passes only if it is EmbercragBlock.block,
	 * PoppedNetherackBlock.block or the vanilla Blocks.field_150424_aL, and the random argument is
	 * ignored.
	 */
	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();

		public boolean func_215181_a(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			if (blockAt.func_177230_c() == net.zalrilix.reversion.block.EmbercragBlock.block)
				blockCriteria = true;
			else if (blockAt.func_177230_c() == net.zalrilix.reversion.block.PoppedNetherackBlock.block)
				blockCriteria = true;
			else if (blockAt.func_177230_c() == Blocks.field_150424_aL)
				blockCriteria = true;
			return blockCriteria;
		}
		protected IRuleTestType<?> func_215180_a() {
			// Returns the type registered in registerFeature; before that runs this is null.
			return CUSTOM_MATCH;
		}
		/**
		 * Codec.unit has no fields to read or write and always yields the one shared INSTANCE.
		 */
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> {
			return CustomRuleTest.INSTANCE;
		});
	}
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The rule type is registered under reversion:tenebrium_ore_match and serialized
			// through the unit codec above.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("reversion:tenebrium_ore_match"), () -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				// Placement runs only when the world's dimension key equals World.field_234919_h_
				// or the key built from reversion:lurploen; anywhere else it returns false and
				// places nothing.
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234919_h_)
						dimensionCriteria = true;
					else if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("reversion:lurploen")))
						dimensionCriteria = true;
					if (dimensionCriteria)
						return super.func_241855_a(world, generator, rand, pos, config);
					return false;
				}
			};
			// Targets blocks accepted by CustomRuleTest and places the block's func_176223_P state
			// with size argument 3. This dereferences block, so the holder must already be filled
			// when the feature registry event fires.
			configuredFeature = feature.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 3)).func_242733_d(128).func_242728_a().func_242731_b(6);
			// The raw feature goes into the event's Feature registry under tenebrium_ore.
			event.getRegistry().register(feature.setRegistryName("tenebrium_ore"));
			// The configured form is registered separately in WorldGenRegistries.field_243653_e,
			// under the same path reversion:tenebrium_ore.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("reversion:tenebrium_ore"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Every loading biome gets the feature, with no biome filter; the dimension check inside
		// the feature's placement override is what limits where ore appears.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
}

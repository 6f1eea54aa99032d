// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraft.world.GameRules;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Does Forge's part of a client start and no more: reads the mod id from META-INF/mods.toml,
 * constructs the mod's @Mod class, posts the registry events in Forge's order filling the
 * @ObjectHolder fields after each, then the setup events; main prints what they produced.
 */
public class StandInLauncher {
	private static String modId;
	private static ModFileScanData scan;
	// The vanilla biomes that the mod names; the stand-in has no others.
	private static final String[] VANILLA_BIOMES = {"minecraft:nether_wastes", "minecraft:crimson_forest", "minecraft:soul_sand_valley"};
	private static final Map<ResourceLocation, BiomeLoadingEvent> BIOME_EVENTS = new LinkedHashMap<>();

	public static void main(String[] args) {
		load();
		print(System.out);
	}

	/** Loads the mod once; later calls return the mod id of that load. */
	public static synchronized String load() {
		if (modId != null)
			return modId;
		try {
			URL toml = StandInLauncher.class.getClassLoader().getResource("META-INF/mods.toml");
			if (toml == null)
				throw new IllegalStateException("No META-INF/mods.toml on the class path");
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			String id = readModId(toml);
			ModFile file = new ModFile(root);
			ModList.get().addModFile(id, new ModFileInfo(file));
			ModLoadingContext.get().setActiveNamespace(id);
			scan = file.getScanResult();
			construct(id);
			Map<Field, ResourceLocation> holders = holders();
			for (IForgeRegistry<?> registry : ForgeRegistries.all())
				postRegistryEvent(registry, holders);
			FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
			FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
			FMLJavaModLoadingContext.get().getModEventBus().post(new ModelRegistryEvent());
			FMLJavaModLoadingContext.get().getModEventBus().post(new EntityAttributeCreationEvent(GlobalEntityTypeAttributes.forge()));
			List<ResourceLocation> biomes = new ArrayList<>();
			for (String name : VANILLA_BIOMES)
				biomes.add(new ResourceLocation(name));
			biomes.addAll(ForgeRegistries.BIOMES.getKeys());
			for (ResourceLocation biome : biomes) {
				BiomeLoadingEvent event = new BiomeLoadingEvent(biome);
				MinecraftForge.EVENT_BUS.post(event);
				BIOME_EVENTS.put(biome, event);
			}
			modId = id;
			return id;
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("The mod failed to load", e);
		}
	}

	/** The biome events that the load posted, by biome, as the mod's handlers left them. */
	public static Map<ResourceLocation, BiomeLoadingEvent> biomeEvents() {
		return Collections.unmodifiableMap(BIOME_EVENTS);
	}

	private static String readModId(URL toml) throws IOException {
		try (InputStream in = toml.openStream()) {
			// Takes the first modId match in the raw text, even one inside a comment, whereas
			// Forge parses mods.toml as TOML.
			Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			if (!m.find())
				throw new IllegalStateException("mods.toml names no modId");
			return m.group(1);
		}
	}

	private static void construct(String id) throws ReflectiveOperationException {
		for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
			if (data.getAnnotationType().getClassName().equals(Mod.class.getName()) && id.equals(data.getAnnotationData().get("value"))) {
				Class.forName(data.getClassType().getClassName()).getConstructor().newInstance();
				return;
			}
		}
		throw new IllegalStateException("No @Mod(\"" + id + "\") class in the mod's output");
	}

	/** Each @ObjectHolder field of the mod with the name it holds, found once in the scan data. */
	private static Map<Field, ResourceLocation> holders() throws ReflectiveOperationException {
		Map<Field, ResourceLocation> holders = new LinkedHashMap<>();
		for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
			// Class-level @ObjectHolder entries are skipped, so fields without their own
			// annotation stay unfilled, whereas Forge fills a class's public static final fields
			// from that annotation's namespace.
			if (data.getAnnotationType().getClassName().equals(ObjectHolder.class.getName()) && !data.getMemberName().equals(data.getClassType().getClassName()))
				holders.put(Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName()), new ResourceLocation((String) data.getAnnotationData().get("value")));
		}
		return holders;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static <V extends IForgeRegistryEntry<V>> void postRegistryEvent(IForgeRegistry<V> registry, Map<Field, ResourceLocation> holders) throws ReflectiveOperationException {
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register(registry));
		for (Map.Entry<Field, ResourceLocation> holder : holders.entrySet()) {
			if (!registry.getRegistrySuperType().isAssignableFrom(holder.getKey().getType()))
				continue;
			V value = registry.getValue(holder.getValue());
			if (value != null)
				setStatic(holder.getKey(), value);
		}
	}

	// Forge fills static final holders too; reflection alone refuses to, so this writes the field
	// through Unsafe.
	private static void setStatic(Field field, Object value) throws ReflectiveOperationException {
		Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
		unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void print(PrintStream out) {
		for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
			out.println("== registry " + registry.getRegistryName() + " (" + registry.getKeys().size() + ")");
			for (ResourceLocation key : registry.getKeys())
				out.println("  " + key);
		}
		out.println("== client setup: render layers (" + RenderTypeLookup.layers().size() + ")");
		RenderTypeLookup.layers().forEach((block, layer) -> out.println("  " + block.getRegistryName() + " -> " + layer));
		out.println("== model registry: entity renderers (" + RenderingRegistry.factories().size() + ")");
		RenderingRegistry.factories().keySet().forEach(type -> out.println("  " + type.getRegistryName() + ": " + type));
		out.println("== entity attributes (" + GlobalEntityTypeAttributes.forge().size() + ")");
		GlobalEntityTypeAttributes.forge().forEach((type, attributes) -> out.println("  " + type.getRegistryName() + " " + attributes));
		out.println("== common setup: biome dictionary and climate lists");
		for (Biome biome : ForgeRegistries.BIOMES) {
			RegistryKey<Biome> key = RegistryKey.func_240903_a_(Registry.field_239720_u_, biome.getRegistryName());
			out.println("  " + biome.getRegistryName() + " " + biome.func_201856_r() + " " + BiomeDictionary.getTypes(key));
		}
		for (BiomeManager.BiomeType type : BiomeManager.BiomeType.values())
			if (!BiomeManager.getBiomes(type).isEmpty())
				out.println("  " + type + ": " + BiomeManager.getBiomes(type));
		out.println("== game rules (" + GameRules.rules().size() + ")");
		GameRules defaults = new GameRules();
		GameRules.rules().keySet().forEach(key -> out.println("  " + key + " [" + key.func_234911_b_() + "] = " + defaults.func_223585_a((GameRules.RuleKey) key)));
		for (BiomeLoadingEvent event : BIOME_EVENTS.values()) {
			out.println("== biome loading: " + event.getName());
			for (EntityClassification type : EntityClassification.values())
				if (!event.getSpawns().getSpawner(type).isEmpty())
					out.println("  spawns " + type + ": " + event.getSpawns().getSpawner(type));
			for (GenerationStage.Decoration stage : GenerationStage.Decoration.values())
				if (!event.getGeneration().getFeatures(stage).isEmpty())
					out.println("  features " + stage + ": " + event.getGeneration().getFeatures(stage).size());
		}
	}
}

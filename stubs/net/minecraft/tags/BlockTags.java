// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Block tags read from the data files on the class path (data/NAMESPACE/tags/blocks/PATH.json):
 * each name in "values" is looked up in the block registry, then among the vanilla blocks.
 */
public class BlockTags {
	private static final Map<ResourceLocation, ITag<Block>> TAGS = new HashMap<>();
	private static final ITagCollection<Block> COLLECTION = BlockTags::load;

	public static ITagCollection<Block> func_199896_a() {
		return COLLECTION;
	}

	private static synchronized ITag<Block> load(ResourceLocation name) {
		return TAGS.computeIfAbsent(name, n -> {
			Set<Block> blocks = new LinkedHashSet<>();
			String file = "data/" + n.func_110624_b() + "/tags/blocks/" + n.func_110623_a() + ".json";
			// Only the first file on the class path with this name is read, whereas the game
			// merges the same tag from every data pack unless one of them sets replace.
			try (InputStream in = BlockTags.class.getClassLoader().getResourceAsStream(file)) {
				if (in != null) {
					String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
					Matcher values = Pattern.compile("\"values\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(json);
					// Every quoted string in the list is taken as a block name, so a "#" tag
					// reference finds no block and is dropped, whereas the game adds that tag's
					// blocks.
					Matcher entry = Pattern.compile("\"([^\"]+)\"").matcher(values.find() ? values.group(1) : "");
					while (entry.find()) {
						ResourceLocation id = new ResourceLocation(entry.group(1));
						Block block = ForgeRegistries.BLOCKS.containsKey(id) ? ForgeRegistries.BLOCKS.getValue(id) : Blocks.byName(id);
						if (block != null)
							blocks.add(block);
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			Set<Block> tag = Collections.unmodifiableSet(blocks);
			return new ITag<Block>() {
				@Override
				public boolean func_230235_a_(Block element) {
					return tag.contains(element);
				}

				@Override
				public Set<Block> values() {
					return tag;
				}
			};
		});
	}
}

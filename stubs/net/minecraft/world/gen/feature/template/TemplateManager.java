// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.world.gen.feature.template;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** Finds templates in the resources (data/NAMESPACE/structures/PATH.nbt); null where none is. */
public class TemplateManager {
	private final Map<ResourceLocation, Template> templates = new HashMap<>();

	public Template func_200220_a(ResourceLocation name) {
		String file = "data/" + name.func_110624_b() + "/structures/" + name.func_110623_a() + ".nbt";
		if (TemplateManager.class.getClassLoader().getResource(file) == null)
			return null;
		return templates.computeIfAbsent(name, Template::new);
	}
}

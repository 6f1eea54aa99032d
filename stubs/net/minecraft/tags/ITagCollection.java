// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.tags;

import net.minecraft.util.ResourceLocation;

public interface ITagCollection<T> {
	/** The tag of that name; an empty tag where none is known. */
	ITag<T> func_241834_b(ResourceLocation name);
}

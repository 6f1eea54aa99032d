// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.tags;

import java.util.Set;

public interface ITag<T> {
	boolean func_230235_a_(T element);

	Set<T> values();
}

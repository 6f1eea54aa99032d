// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

/** An entity drawn as the stack it gives. */
public interface IRendersAsItem {
	ItemStack func_184543_l();
}

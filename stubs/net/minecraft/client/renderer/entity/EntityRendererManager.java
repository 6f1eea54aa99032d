// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.client.renderer.entity;

/** What renderer factories are handed; the stand-in's holds nothing. */
public class EntityRendererManager {
}

// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.world;

/** What a feature is placed in: a world that knows its server world. */
public interface ISeedReader extends IServerWorld {
}

// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.entity.ai.goal;

/** A mob's goal; the stand-in runs no AI, so goals only say what they are. */
public abstract class Goal {
}

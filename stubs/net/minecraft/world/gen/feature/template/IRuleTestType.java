// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.world.gen.feature.template;

import com.mojang.serialization.Codec;

/** A rule test's registered type: the codec of its tests. */
public interface IRuleTestType<P extends RuleTest> {
	Codec<P> codec();
}

// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package com.mojang.serialization;

import java.util.function.Supplier;

/** A codec stands for its type only: the stand-in writes and reads no data. */
public interface Codec<A> {
	static <A> Codec<A> unit(Supplier<A> value) {
		return new Codec<A>() {
		};
	}
}

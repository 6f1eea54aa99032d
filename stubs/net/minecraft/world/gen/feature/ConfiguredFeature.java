// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.gen.placement.ConfiguredPlacement;

/**
 * A feature with its config and its placements in the order given; each placement makes a new
 * configured feature, as the host's decorations do.
 */
public class ConfiguredFeature<FC, F> {
	public final F field_222737_a;
	public final FC field_222738_b;
	private final List<Object> placements;

	public ConfiguredFeature(F feature, FC config) {
		this(feature, config, Collections.emptyList());
	}

	private ConfiguredFeature(F feature, FC config, List<Object> placements) {
		this.field_222737_a = feature;
		this.field_222738_b = config;
		this.placements = Collections.unmodifiableList(placements);
	}

	protected ConfiguredFeature<?, ?> placed(Object placement) {
		List<Object> more = new ArrayList<>(placements);
		more.add(placement);
		return new ConfiguredFeature<>(field_222737_a, field_222738_b, more);
	}

	public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) {
		return placed(placement);
	}

	/** Heights 0 to top. */
	public ConfiguredFeature<?, ?> func_242733_d(int top) {
		return placed("range " + top);
	}

	/** Spread over the chunk's square. */
	public ConfiguredFeature<?, ?> func_242728_a() {
		return placed("square");
	}

	public ConfiguredFeature<?, ?> func_242731_b(int count) {
		return placed("count " + count);
	}

	@Override
	public String toString() {
		return field_222737_a + " " + field_222738_b + " " + placements;
	}
}

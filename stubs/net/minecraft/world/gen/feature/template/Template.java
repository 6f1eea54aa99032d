// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;

/** A structure template found in the mod's resources; it keeps where it was placed. */
public class Template {
	private final ResourceLocation name;
	public final List<BlockPos> placedAt = new ArrayList<>();

	public Template(ResourceLocation name) {
		this.name = name;
	}

	public boolean func_237144_a_(IServerWorld world, BlockPos pos, PlacementSettings settings, Random random) {
		placedAt.add(pos);
		return true;
	}

	@Override
	public String toString() {
		return "Template{" + name + "}";
	}
}

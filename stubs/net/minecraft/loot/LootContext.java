// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.world.server.ServerWorld;

public class LootContext {
	public static class Builder {
		private final ServerWorld world;

		public Builder(ServerWorld world) {
			this.world = world;
		}

		private final List<ItemStack> loot = new ArrayList<>();

		public ServerWorld func_216018_a() {
			return world;
		}

		/** The stand-in has no loot tables: this is what the block's table would have rolled. */
		public Builder withLoot(List<ItemStack> stacks) {
			loot.addAll(stacks);
			return this;
		}

		public List<ItemStack> loot() {
			return loot;
		}
	}
}

/*
 * Runs on the entity passed in the dependencies map and summons up to three wither skeletons by
 * running a summon command through a command source derived from that entity, with each extra
 * skeleton gated by a further random roll nested inside the previous one.
 */
package net.zalrilix.reversion.procedures;

import java.util.Map;

import net.zalrilix.reversion.ReversionMod;
import net.minecraft.entity.Entity;

public class WitherhogOnInitialEntitySpawnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only a missing key logs the
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ReversionMod.LOGGER.warn("Failed to load dependency entity for procedure WitherhogOnInitialEntitySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The rolls nest, so the odds are: none 0.3, one 0.7×0.5=0.35, two 0.7×0.5×0.5=0.175,
		// three 0.175.
		if (Math.random() < 0.7) {
			// The command runs only when field_72995_K is false and func_73046_m() yields an
			// object; when this check fails, the later rolls still happen but fail the same check.
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						entity.func_195051_bN().func_197031_a().func_197033_a(4),
						("summon minecraft:wither_skeleton"));
			}
			if (Math.random() < 0.5) {
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							entity.func_195051_bN().func_197031_a().func_197033_a(4),
							("summon minecraft:wither_skeleton"));
				}
				if (Math.random() < 0.5) {
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("summon minecraft:wither_skeleton"));
					}
				}
			}
		}
	}
}

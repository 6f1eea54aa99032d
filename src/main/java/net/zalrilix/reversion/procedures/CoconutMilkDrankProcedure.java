package net.zalrilix.reversion.procedures;

import java.util.Map;

import net.zalrilix.reversion.ReversionMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

/**
 * Runs when an entity finishes drinking coconut milk. Like a bucket of milk, the drink clears
 * every active effect from the drinker; entities that are not living have none and are left as
 * they are.
 */
public class CoconutMilkDrankProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ReversionMod.LOGGER.warn("Failed to load dependency entity for procedure CoconutMilkDrank!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195061_cb();
	}
}

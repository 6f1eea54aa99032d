// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

/** Each living type's attributes, as the attribute creation event collected them. */
public class GlobalEntityTypeAttributes {
	private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> FORGE = new LinkedHashMap<>();

	public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> type) {
		return FORGE.get(type);
	}

	/** The map that the launcher hands to EntityAttributeCreationEvent. */
	public static Map<EntityType<? extends LivingEntity>, AttributeModifierMap> forge() {
		return FORGE;
	}
}

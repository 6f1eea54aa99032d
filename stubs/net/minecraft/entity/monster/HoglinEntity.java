// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.world.World;

public abstract class HoglinEntity extends AnimalEntity {
	protected HoglinEntity(EntityType<? extends HoglinEntity> type, World world) {
		super(type, world);
	}
}

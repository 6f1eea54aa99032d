// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class ZoglinEntity extends MonsterEntity {
	protected ZoglinEntity(EntityType<? extends ZoglinEntity> type, World world) {
		super(type, world);
	}
}

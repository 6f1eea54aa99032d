// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.entity.player;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager();

	public ServerPlayerEntity(ServerWorld world) {
		super(world, new GameProfile(UUID.randomUUID(), "Player"));
	}

	public void func_71033_a(GameType type) {
		field_71134_c.func_73076_a(type);
		field_71075_bZ.field_75098_d = type == GameType.CREATIVE;
	}
}

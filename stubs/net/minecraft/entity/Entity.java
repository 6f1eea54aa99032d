// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.entity;

import net.minecraft.command.CommandSource;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/** An entity keeps its type, world, position and fire. */
public abstract class Entity {
	public World field_70170_p;
	// Facing, removal and name, as they were set.
	public float field_70177_z;
	public float field_70125_A;
	public boolean field_70128_L;
	private ITextComponent customName;
	private boolean customNameVisible;
	private final EntityType<?> type;
	private double x, y, z;
	private int fireTicks;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(x, y, z);
	}

	public void func_70015_d(int seconds) {
		fireTicks = Math.max(fireTicks, seconds * 20);
	}

	public void func_70066_B() {
		fireTicks = 0;
	}

	public boolean func_70027_ad() {
		return fireTicks > 0;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	public void func_200203_b(ITextComponent name) {
		this.customName = name;
	}

	public void func_174805_g(boolean visible) {
		this.customNameVisible = visible;
	}

	/** The stand-in ticks nothing of its own. */
	public void func_70030_z() {
	}

	/** The stand-in has no network; entities that are sent to clients give their own packet. */
	public IPacket<?> func_213297_N() {
		return null;
	}

	/** A source at this entity with permission level 0 and feedback on. */
	public CommandSource func_195051_bN() {
		return new CommandSource(this, 0, true);
	}

	public void func_70106_ai() {
		this.field_70128_L = true;
	}
}

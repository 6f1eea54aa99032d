// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** A thrown item: it starts where its thrower stands, keeps the motion it is shot with and shows its item. */
public abstract class ProjectileItemEntity extends Entity implements IRendersAsItem {
	private Entity shooter;
	private Vector3d motion = Vector3d.field_186680_a;

	public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, World world) {
		super(type, world);
	}

	public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, LivingEntity thrower, World world) {
		this(type, world);
		func_70107_b(thrower.func_226277_ct_(), thrower.func_226278_cu_(), thrower.func_226281_cx_());
		this.shooter = thrower;
	}

	protected abstract Item func_213885_i();

	@Override
	public ItemStack func_184543_l() {
		return new ItemStack(func_213885_i());
	}

	public Entity func_234616_v_() {
		return shooter;
	}

	/** Shot along the shooter's facing, in degrees, at the given speed. */
	public void func_234612_a_(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
		double radians = Math.PI / 180;
		double x = -Math.sin(yaw * radians) * Math.cos(pitch * radians);
		double y = -Math.sin((pitch + pitchOffset) * radians);
		double z = Math.cos(yaw * radians) * Math.cos(pitch * radians);
		this.motion = new Vector3d(x * velocity, y * velocity, z * velocity);
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	/** Called when the projectile hits something; the stand-in moves nothing, so only callers reach it. */
	protected void func_70227_a(RayTraceResult result) {
	}
}

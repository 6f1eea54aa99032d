/*
 * Registers a throwable duck egg item and the projectile entity it launches. The constructor puts
 * the egg renderer's model handler on the mod event bus, and initElements queues suppliers for the
 * item and the entity type. Right-clicking the item on a server world creates a ThrownEggEntity
 * aimed along the thrower's look. The projectile shows the registered item as its sprite and
 * removes itself on its first hit.
 */
package net.zalrilix.reversion.item;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.entity.renderer.DuckEggRenderer;
import net.zalrilix.reversion.itemgroup.ReversionItemsItemGroup;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class DuckEggItem extends ReversionModElements.ModElement {
	/**
	 * The registry fills this with the item registered as reversion:duck_egg; until then it is
	 * null, and so is every read of it, the projectile's item lookup included.
	 */
	@ObjectHolder("reversion:duck_egg")
	public static final Item item = null;
	/**
	 * The type of the thrown egg. DuckEggRenderer draws it as the item it shows.
	 */
	public static final EntityType thrownEggType = (EntityType.Builder.<ThrownEggEntity>func_220322_a(ThrownEggEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ThrownEggEntity::new)
			.func_220321_a(0.25f, 0.25f)).func_206830_a("duck_egg").setRegistryName("duck_egg");

	public DuckEggItem(ReversionModElements instance) {
		super(instance, 772);
		// Runs as soon as the element is built, so the handler is on the mod event bus before
		// initElements is called.
		FMLJavaModLoadingContext.get().getModEventBus().register(new DuckEggRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The supplier defers building the item until the element list is drained, while the
		// entity type is the single static instance built at class load.
		elements.items.add(() -> new ItemCustom());
		// This same static type is the one the item spawns and the one the client factory passes
		// back, so a second instance here would split them.
		elements.entities.add(() -> thrownEggType);
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// ReversionItemsItemGroup.tab is read when this constructor runs, so that group's
			// initElements must already have set it; stacks are capped at 16, against 64 for the
			// ingot and wither meal.
			super(new Item.Properties().func_200916_a(ReversionItemsItemGroup.tab).func_200917_a(16));
			setRegistryName("duck_egg");
		}

		/**
		 * Throws one egg the way the player faces. The server adds the projectile; a player not in
		 * creative gives up one egg from the stack.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ItemStack itemstack = entity.func_184586_b(hand);
			// Only a non-client world spawns the egg; the stack change below runs on both sides.
			if (!world.field_72995_K) {
				ThrownEggEntity egg = new ThrownEggEntity(thrownEggType, entity, world);
				// Pitch and yaw come from the player, with no extra pitch offset, speed 1.5 and
				// spread 1. Ignoring the random spread, yaw 90 with pitch 0 gives an x motion of
				// -1.5.
				egg.func_234612_a_(entity, entity.field_70125_A, entity.field_70177_z, 0, 1.5f, 1);
				world.func_217376_c(egg);
			}
			// A creative player keeps the stack as it is; anyone else spends one, so 3 eggs become
			// 2.
			if (!entity.field_71075_bZ.field_75098_d)
				itemstack.func_190918_g(1);
			// Reports success for every call, thrown or not, and hands back the same stack
			// instance.
			return ActionResult.func_226248_a_(itemstack);
		}
	}

	/**
	 * A projectile bound to thrownEggType, with constructors for the client spawn packet, for
	 * plain construction by type and for a thrower.
	 */
	public static class ThrownEggEntity extends ProjectileItemEntity {
		/**
		 * The client factory calls this; the packet's contents are ignored and the static type is
		 * used.
		 */
		public ThrownEggEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(thrownEggType, world);
		}

		public ThrownEggEntity(EntityType<ThrownEggEntity> type, World world) {
			super(type, world);
		}

		/**
		 * The thrower becomes the projectile's owner, and the projectile starts from the thrower's
		 * position.
		 */
		public ThrownEggEntity(EntityType<ThrownEggEntity> type, LivingEntity thrower, World world) {
			super(type, thrower, world);
		}

		@Override
		protected Item func_213885_i() {
			// Reads the injected field on each call, so the sprite follows whatever item the
			// registry put there.
			return item;
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is what lets the client reach the custom client factory and the
			// packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * The egg breaks on whatever it hits.
		 */
		@Override
		protected void func_70227_a(RayTraceResult result) {
			super.func_70227_a(result);
			// Only the server removes the egg; clients drop their copy when the server's removal
			// reaches them.
			if (!this.field_70170_p.field_72995_K)
				this.func_70106_ai();
		}
	}
}

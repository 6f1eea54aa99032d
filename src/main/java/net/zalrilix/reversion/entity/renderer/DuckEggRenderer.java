/*
 * Client-only registration that draws the thrown duck egg entity type with SpriteRenderer, as a
 * flat item sprite, once the model registry event arrives.
 */
package net.zalrilix.reversion.entity.renderer;

import net.zalrilix.reversion.item.DuckEggItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(value = Dist.CLIENT)
public class DuckEggRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(value = Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The entity type comes from the item class, not from an entity class. The sprite is
			// drawn with the item renderer taken from the client instance.
			RenderingRegistry.registerEntityRenderingHandler(DuckEggItem.thrownEggType,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}

}

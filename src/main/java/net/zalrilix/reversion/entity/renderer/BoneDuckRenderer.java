/*
 * Client-only registration of how the bone duck entity is drawn. When the model registry event
 * arrives, it binds the entity type to a renderer factory that reuses the chicken model with one
 * fixed texture.
 */
package net.zalrilix.reversion.entity.renderer;

import net.zalrilix.reversion.entity.BoneDuckEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.ChickenModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(value = Dist.CLIENT)
public class BoneDuckRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(value = Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds a MobRenderer for each render manager it is given; 0.5f is the
			// shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(BoneDuckEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ChickenModel(), 0.5f) {
						// The entity argument is ignored, so every bone duck uses the same
						// texture, at textures/bone_duck.png in the reversion namespace.
						public ResourceLocation func_110775_a(Entity entityIn) {
							return new ResourceLocation("reversion:textures/bone_duck.png");
						}
					});
		}
	}

}

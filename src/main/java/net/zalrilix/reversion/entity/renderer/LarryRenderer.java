/*
 * On the client, registers a renderer factory for the Larry entity type during model registration,
 * and the registry hands each render manager to the factory. registerModels is an instance method,
 * so a ModelRegisterHandler instance must be on the event bus for it to run.
 */
package net.zalrilix.reversion.entity.renderer;

import net.zalrilix.reversion.entity.LarryEntity;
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
public class LarryRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(value = Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Chicken model with a 0.5 shadow radius, as the ducks have; only the texture is its
			// own.
			RenderingRegistry.registerEntityRenderingHandler(LarryEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ChickenModel(), 0.5f) {
						// Returns the same texture for every Larry, whatever entity is passed.
						public ResourceLocation func_110775_a(Entity entityIn) {
							return new ResourceLocation("reversion:textures/larry.png");
						}
					});
		}
	}

}

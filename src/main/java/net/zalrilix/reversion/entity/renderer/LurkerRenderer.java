/*
 * Client-only registration that draws the lurker entity as a humanoid. The factory builds a biped
 * renderer with the lurker texture and adds an armor layer, so worn armor is drawn over it.
 */
package net.zalrilix.reversion.entity.renderer;

import net.zalrilix.reversion.entity.LurkerEntity;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(value = Dist.CLIENT)
public class LurkerRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(value = Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(LurkerEntity.entity, renderManager -> {
				// BipedModel(0f) is the unscaled body model, and 0.5f is the shadow radius.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
					public ResourceLocation func_110775_a(Entity entityIn) {
						return new ResourceLocation("reversion:textures/lurker.png");
					}
				};
				// The armor layer gets two inflated biped models, 0.5f for the inner pieces and 1
				// for the outer ones, so armor sits just outside the body. It is attached to this
				// renderer before the factory returns it.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1)));
				return customRender;
			});
		}
	}

}

/*
 * Client-side wiring that, when the model registry event fires, binds the whistling duck entity
 * type to a mob renderer built on the chicken model with one fixed texture.
 */
package net.zalrilix.reversion.entity.renderer;

import net.zalrilix.reversion.entity.WhistlingDuckEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.ChickenModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class WhistlingDuckRenderer {

    /**
     * The subscriber method is not static, so an instance of this class, not the class itself,
     * must be registered on the event bus.
     */
    public static class ModelRegisterHandler {

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void registerModels(ModelRegistryEvent event) {
            // Renders the duck with the chicken model and its own texture.
            RenderingRegistry.registerEntityRenderingHandler(WhistlingDuckEntity.entity, renderManager -> {
                // The 0.5F is the shadow radius drawn under the duck.
                return new MobRenderer(renderManager, new ChickenModel(), 0.5F) {
                    // Returns the same texture path for any entity passed in, ignoring its state.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("reversion:textures/whistling_duck.png");
                    }
                };
            });
        }
    }
}

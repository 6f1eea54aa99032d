/*
 * Registers the client renderer for the frog entity and defines its model. ModelFrog builds a
 * tilted body box and four legs, all hung under one root part, so rendering that root draws the
 * whole frog. The animation method sets the leg angles from the walk values before each render.
 * The renderer pairs this model with a fixed texture and a 0.5f shadow.
 */
package net.zalrilix.reversion.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zalrilix.reversion.entity.FrogEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(value = Dist.CLIENT)
public class FrogRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(value = Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// One ModelFrog is made per factory call and shared by every frog that renderer draws,
			// so its leg angles are rewritten before each draw.
			RenderingRegistry.registerEntityRenderingHandler(FrogEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelFrog(), 0.5f) {
						public ResourceLocation func_110775_a(Entity entityIn) {
							return new ResourceLocation("reversion:textures/frog.png");
						}
					});
		}
	}

	public static class ModelFrog extends EntityModel<Entity> {
		private final ModelRenderer Body;
		/**
		 * Child of Body that carries the body box, so the tilt can be applied to the body alone
		 * without turning the legs.
		 */
		private final ModelRenderer Body_r1;
		private final ModelRenderer FLegR;
		private final ModelRenderer FLegL;
		private final ModelRenderer LegR;
		private final ModelRenderer LegL;
		public ModelFrog() {
			field_78090_t = 32;
			field_78089_u = 32;

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 22.0F, 0.0F);


			Body_r1 = new ModelRenderer(this);
			Body_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			Body.func_78792_a(Body_r1);
			// -0.0873 rad is about -5 degrees, and it tilts only the body box, not the legs.
			setRotationAngle(Body_r1, -0.0873F, 0.0F, 0.0F);
			Body_r1.func_78784_a(10, 6).func_228303_a_(-2.0F, -1.0F, -3.0F, 4.0F, 2.0F, 6.0F, 0.0F, false);

			FLegR = new ModelRenderer(this);
			FLegR.func_78793_a(0.0F, 0.0F, 0.0F);
			Body.func_78792_a(FLegR);
			FLegR.func_78784_a(0, 0).func_228303_a_(-3.0F, 0.0F, -1.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

			FLegL = new ModelRenderer(this);
			FLegL.func_78793_a(0.0F, 0.0F, 0.0F);
			Body.func_78792_a(FLegL);
			FLegL.func_78784_a(0, 0).func_228303_a_(2.0F, 0.0F, -1.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

			LegR = new ModelRenderer(this);
			LegR.func_78793_a(0.0F, 0.0F, 0.0F);
			Body.func_78792_a(LegR);
			// Each back leg gets a second box. Both boxes belong to the same part, so they swing
			// together.
			LegR.func_78784_a(0, 0).func_228303_a_(-3.0F, -0.01F, 2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			LegR.func_78784_a(0, 0).func_228303_a_(-3.0F, 2.0F, 1.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);

			LegL = new ModelRenderer(this);
			LegL.func_78793_a(0.0F, 0.0F, 0.0F);
			Body.func_78792_a(LegL);
			LegL.func_78784_a(0, 0).func_228303_a_(2.0F, -0.01F, 2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			LegL.func_78784_a(0, 0).func_228303_a_(2.0F, 2.0F, 1.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only Body is rendered, and the child parts are drawn with it. The red, green, blue
			// and alpha arguments are not passed on.
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes all three angles in one call. Here it is used only for the body tilt.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
			public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The front legs share one sign and the back legs the other, so the pairs swing in
			// opposite phase. With limbSwingAmount = 0 (standing) every angle is 0. With
			// limbSwing = 0 and limbSwingAmount = 0.5, the front legs sit at 0.5 rad and the back
			// legs at -0.5 rad.
			this.LegR.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			// The left and right legs of each pair get the same angle, so both front legs move
			// together, and so do both back legs.
			this.FLegR.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.FLegL.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.LegL.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
		}
	}
}

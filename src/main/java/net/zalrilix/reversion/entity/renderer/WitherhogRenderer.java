/*
 * Registers a client-side renderer for WitherhogEntity.entity that draws a hand-built Modelhoglin
 * with one fixed texture, then draws that same model again through GlowingLayer with a second
 * texture. ModelRegisterHandler receives a ModelRegistryEvent and hands RenderingRegistry a
 * factory. The MobRenderer that factory builds owns one Modelhoglin and one GlowingLayer that
 * points back at it. Modelhoglin creates and positions its twelve parts once in its constructor,
 * draws them in func_225598_a_, and in func_225597_a_ rewrites only the leg angles from the limb
 * values it is given.
 */
package net.zalrilix.reversion.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zalrilix.reversion.entity.WitherhogEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class WitherhogRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of this lambda builds a new anonymous MobRenderer with its own
			// Modelhoglin, so renderers built this way never share model parts; 0.5f is passed
			// through as MobRenderer's third argument.
			RenderingRegistry.registerEntityRenderingHandler(WitherhogEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelhoglin(), 0.5f) {
						{
							// This instance initializer runs while the anonymous renderer is being
							// constructed. It passes the renderer itself to the layer, so the
							// layer later draws through this renderer's model.
							this.func_177094_a(new GlowingLayer<>(this));
						}

						// A new ResourceLocation is built on every call, and every entity gets the
						// same path whatever its state.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("reversion:textures/wither_hoglin.png");
						}
					});
		}
	}

	// Overlay
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

		public GlowingLayer(IEntityRenderer<T, M> entityRenderer) {
			super(entityRenderer);
		}

		/**
		 * Draws the parent renderer's model a second time, into a buffer from a RenderType built
		 * on the glow texture. It uses the constant 15728640 in place of packedLightIn, with all
		 * four colour values at 1.0F. None of the pose, swing or angle arguments are read, so the
		 * layer draws the model in whatever state the main pass left it.
		 */
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(
					RenderType.func_228652_i_(new ResourceLocation("reversion:textures/wither_hoglin_glow.png")));
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_,
					1.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	// Model: hoglin
	public static class Modelhoglin extends EntityModel<Entity> {
		/**
		 * Package-private parts, each created once in the constructor; func_225597_a_ later
		 * changes only leg1 to leg4.
		 */
		ModelRenderer body;
		ModelRenderer leg1;
		ModelRenderer leg2;
		ModelRenderer leg3;
		ModelRenderer leg4;
		ModelRenderer Shape1;
		ModelRenderer head;
		ModelRenderer tusk1;
		ModelRenderer tusk2;
		ModelRenderer ear1;
		ModelRenderer ear2;
		ModelRenderer Shape2;

		/**
		 * Each part gets the same sequence of calls: new ModelRenderer(this, u, v), func_228300_a_
		 * with six floats, func_78793_a with three floats, and func_78787_b(128, 64), which
		 * repeats the two values set just below. Then field_78809_i is set to true, and
		 * setRotation is called last.
		 */
		public Modelhoglin() {
			field_78090_t = 128;
			field_78089_u = 64;

			body = new ModelRenderer(this, 1, 1);
			body.func_228300_a_(-5.0F, -10.0F, -7.0F, 16.0F, 14.0F, 26.0F);
			body.func_78793_a(-3.0F, 10.0F, 0.0F);
			body.func_78787_b(128, 64);
			body.field_78809_i = true;
			setRotation(body, 0.0F, 0.0F, 0.0F);
			leg1 = new ModelRenderer(this, 0, 45);
			leg1.func_228300_a_(-2.0F, 0.0F, -2.0F, 5.0F, 11.0F, 5.0F);
			leg1.func_78793_a(-6.0F, 13.0F, 15.0F);
			leg1.func_78787_b(128, 64);
			leg1.field_78809_i = true;
			setRotation(leg1, 0.0F, 0.0F, 0.0F);
			leg2 = new ModelRenderer(this, 21, 45);
			leg2.func_228300_a_(-2.0F, 0.0F, -2.0F, 5.0F, 11.0F, 5.0F);
			leg2.func_78793_a(5.0F, 13.0F, 15.0F);
			leg2.func_78787_b(128, 64);
			leg2.field_78809_i = true;
			setRotation(leg2, 0.0F, 0.0F, 0.0F);
			leg3 = new ModelRenderer(this, 66, 42);
			leg3.func_228300_a_(-2.0F, 0.0F, -2.0F, 6.0F, 14.0F, 6.0F);
			leg3.func_78793_a(-6.0F, 10.0F, -4.0F);
			leg3.func_78787_b(128, 64);
			leg3.field_78809_i = true;
			setRotation(leg3, 0.0F, 0.0F, 0.0F);
			leg4 = new ModelRenderer(this, 41, 42);
			leg4.func_228300_a_(-2.0F, 0.0F, -2.0F, 6.0F, 14.0F, 6.0F);
			leg4.func_78793_a(5.0F, 10.0F, -4.0F);
			leg4.func_78787_b(128, 64);
			leg4.field_78809_i = true;
			setRotation(leg4, 0.0F, 0.0F, 0.0F);
			// Shape1 is the only part with non-zero y and z angles; every other part turns only on
			// x or not at all.
			Shape1 = new ModelRenderer(this, 0, 0);
			Shape1.func_228300_a_(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
			Shape1.func_78793_a(0.0F, 0.0F, 0.0F);
			Shape1.func_78787_b(128, 64);
			Shape1.field_78809_i = true;
			setRotation(Shape1, 0.0F, 0.4363323F, -1.079771F);
			// head, tusk1, tusk2, ear1 and ear2 all take the same x angle, 0.8726646F. No part is
			// added under another one here, so changing head's angle alone leaves the tusks and
			// ears where they were.
			head = new ModelRenderer(this, 61, 1);
			head.func_228300_a_(-7.0F, -4.0F, -16.0F, 14.0F, 6.0F, 19.0F);
			head.func_78793_a(0.0F, 5.0F, -7.5F);
			head.func_78787_b(128, 64);
			head.field_78809_i = true;
			setRotation(head, 0.8726646F, 0.0F, 0.0F);
			tusk1 = new ModelRenderer(this, 10, 13);
			tusk1.func_228300_a_(0.0F, 0.0F, 0.0F, 2.0F, 11.0F, 2.0F);
			tusk1.func_78793_a(-8.0F, 7.0F, -21.0F);
			tusk1.func_78787_b(128, 64);
			tusk1.field_78809_i = true;
			setRotation(tusk1, 0.8726646F, 0.0F, 0.0F);
			tusk2 = new ModelRenderer(this, 1, 13);
			// Against tusk1, the first float and the pivot x are mirrored: tusk1 has 0.0F with
			// -8.0F, and tusk2 has -2.0F with 8.0F.
			tusk2.func_228300_a_(-2.0F, 0.0F, 0.0F, 2.0F, 11.0F, 2.0F);
			tusk2.func_78793_a(8.0F, 7.0F, -21.0F);
			tusk2.func_78787_b(128, 64);
			tusk2.field_78809_i = true;
			setRotation(tusk2, 0.8726646F, 0.0F, 0.0F);
			ear1 = new ModelRenderer(this, 1, 1);
			ear1.func_228300_a_(0.0F, 0.0F, 0.0F, 6.0F, 1.0F, 4.0F);
			ear1.func_78793_a(-13.0F, 4.0F, -12.0F);
			ear1.func_78787_b(128, 64);
			ear1.field_78809_i = true;
			setRotation(ear1, 0.8726646F, 0.0F, 0.0F);
			ear2 = new ModelRenderer(this, 1, 6);
			ear2.func_228300_a_(0.0F, 0.0F, 0.0F, 6.0F, 1.0F, 4.0F);
			ear2.func_78793_a(7.0F, 4.0F, -12.0F);
			ear2.func_78787_b(128, 64);
			ear2.field_78809_i = true;
			setRotation(ear2, 0.8726646F, 0.0F, 0.0F);
			Shape2 = new ModelRenderer(this, 90, 33);
			// The fourth float is 0.0F here, whereas every other part uses at least 1.0F in that
			// position.
			Shape2.func_228300_a_(0.0F, 0.0F, 2.0F, 0.0F, 10.0F, 19.0F);
			Shape2.func_78793_a(0.0F, -7.0F, -12.0F);
			Shape2.func_78787_b(128, 64);
			Shape2.field_78809_i = true;
			setRotation(Shape2, 0.0F, 0.0F, 0.0F);
		}

		/**
		 * Passes identical arguments to all twelve parts in a fixed order. A part built in the
		 * constructor is drawn only if it is also listed here, and GlowingLayer draws exactly this
		 * list as well.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight,
				int packedOverlay, float red, float green, float blue, float alpha) {
			body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			leg3.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			leg4.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			Shape1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			tusk1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			tusk2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			ear1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			ear2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			Shape2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three angle fields directly; each call replaces all three values rather than
		 * adding to them.
		 */
		private void setRotation(ModelRenderer model, float x, float y, float z) {
			model.field_78795_f = x;
			model.field_78796_g = y;
			model.field_78808_h = z;
		}

		/**
		 * Only the legs are written; entity, ageInTicks, netHeadYaw and headPitch are ignored, so
		 * head, tusks and ears keep their constructor angles.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Legs 1 and 3 (x = -6) swing opposite to legs 2 and 4 (x = 5). With cos(limbSwing) = 1
			// and limbSwingAmount = 0.5, legs 1 and 3 get 0.5 and legs 2 and 4 get -0.5. With
			// limbSwingAmount = 0 every leg stays at 0.
			this.leg1.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F) * limbSwingAmount;
			this.leg4.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F) * limbSwingAmount;
			this.leg2.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F) * limbSwingAmount;
			this.leg3.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F) * limbSwingAmount;
		}
	}
}

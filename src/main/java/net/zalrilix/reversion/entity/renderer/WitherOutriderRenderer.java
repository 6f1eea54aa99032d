/*
 * Client-side drawing for the wither outrider entity: a six-part box model with a cube cluster
 * hung off one arm, a renderer that draws it with a base texture, and a layer that draws the same
 * model again with a glow texture. registerModels, on ModelRegistryEvent, registers a factory that
 * builds a MobRenderer around a fresh ModelSkeletonCustom and attaches GlowingLayer to it. On each
 * draw, MobRenderer poses the model through func_225597_a_, draws it, then runs its layers, so the
 * glow pass reuses the same model instance and the same pose. The model's parts are fixed in its
 * constructor; afterwards only their angle fields change.
 */
package net.zalrilix.reversion.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.zalrilix.reversion.entity.WitherOutriderEntity;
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
public class WitherOutriderRenderer {
    /**
     * registerModels is an instance method, so it only fires if an instance of this class, not the
     * Class object, is registered on the bus that posts ModelRegistryEvent.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(final ModelRegistryEvent event) {
            // WitherOutriderEntity.entity is read when this event fires, so it has to be assigned
            // before ModelRegistryEvent is posted. Each run of the factory lambda builds a new
            // model and a new layer.
            RenderingRegistry.registerEntityRenderingHandler(WitherOutriderEntity.entity, renderManager -> new MobRenderer(renderManager,
                    new ModelSkeletonCustom(), 0.5F) {
                {
                    // This instance initializer runs after MobRenderer's constructor has finished,
                    // so `this` already holds the model, and every renderer the factory builds
                    // gets its own GlowingLayer.
                    this.func_177094_a(new GlowingLayer(this));
                }

                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // A new ResourceLocation is built on every call and the entity argument is
                    // ignored, so every outrider shares one base texture.
                    return new ResourceLocation("reversion:textures/wither_outrider.png");
                }
            });
        }
    }


    /**
     * Generic over entity and model type so it can be attached to the raw MobRenderer above. It
     * keeps no state of its own and reaches the model through the parent renderer on each call.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> entityRenderer) {
            super(entityRenderer);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // Every argument except the matrix stack and buffer source is ignored. The glow
            // texture gets its own render type, so this pass writes to a different vertex builder
            // from the base pass.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("reversion:textures/wither_outrider_glow.png")));
            // The light passed is the constant 15728640 rather than packedLightIn, so this pass
            // does not follow the light at the entity's position. ModelSkeletonCustom's render
            // override does not pass on the four colour arguments, so these 1.0F values have no
            // effect with that model.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * Builds all parts once in its constructor; rendering and posing later only read or write
     * those fields. It extends EntityModel<Entity>, so the posing method receives a plain Entity
     * and uses no entity-specific data.
     */
    public static class ModelSkeletonCustom extends EntityModel<Entity> {
        /**
         * Top-level parts are RightArm, RightLeg, Head, Body, LeftArm and LeftLeg. Sword, CUBE_r1
         * and HeadCover are children and are drawn only through their parent.
         */
        private final ModelRenderer RightArm;
        private final ModelRenderer Sword;
        private final ModelRenderer CUBE_r1;
        private final ModelRenderer RightLeg;
        private final ModelRenderer Head;
        private final ModelRenderer HeadCover;
        private final ModelRenderer Body;
        private final ModelRenderer LeftArm;
        private final ModelRenderer LeftLeg;

        public ModelSkeletonCustom() {
            // These two values are set before any ModelRenderer is created from this, because each
            // new ModelRenderer(this) copies them when it is constructed.
            this.field_78090_t = 64;
            this.field_78089_u = 64;

            RightArm = new ModelRenderer(this);
            RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
            // −1.5708 is about −π/2. The third value is 0.1 here and −0.1 on LeftArm, so the arms
            // mirror each other. The first value is overwritten whenever func_225597_a_ runs.
            setRotationAngle(RightArm, -1.5708F, 0.0F, 0.1F);
            // Each limb and the body get a pair of boxes with identical size and position. The
            // second box takes 0.1F instead of 0.0F and its own texture offset (here 40,50 against
            // 40,16). This box spans y −2 to 10 from the part's origin.
            RightArm.func_78784_a(40, 16).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
            RightArm.func_78784_a(40, 50).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.1F, false);

            Sword = new ModelRenderer(this);
            // 9.0F places Sword's origin near the lower end of the arm box, which runs from y −2
            // to 10.
            Sword.func_78793_a(0.0F, 9.0F, 0.0F);
            // Sword is attached to RightArm rather than drawn in func_225598_a_, so it follows
            // RightArm's angles.
            RightArm.func_78792_a(Sword);


            // Its origin is (0,0,0), so it pivots at Sword's origin. Only the −0.7854 first value,
            // about −π/4, sets its placement apart from Sword.
            CUBE_r1 = new ModelRenderer(this);
            CUBE_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            Sword.func_78792_a(CUBE_r1);
            setRotationAngle(CUBE_r1, -0.7854F, 0.0F, 0.0F);
            // All 84 cubes below are 1×1×1 at x −0.5, so the shape is one unit thick and lies in
            // the y–z plane. Most (y,z) corners follow a diagonal where z drops as y rises, such
            // as (5,−5), (8,−8) and (11,−11), and nearby cubes one step off it fill out the width.
            // Texture offsets pick small patches around (32–36, 32–36) and (42, 40–46).
            CUBE_r1.func_78784_a(32, 32).func_228303_a_(-0.5F, -3.0F, 2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 32).func_228303_a_(-0.5F, -2.0F, 2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, -3.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, -2.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 32).func_228303_a_(-0.5F, -1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(42, 40).func_228303_a_(-0.5F, 1.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(42, 46).func_228303_a_(-0.5F, 1.0F, -1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(42, 42).func_228303_a_(-0.5F, 0.0F, -1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(42, 46).func_228303_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(42, 44).func_228303_a_(-0.5F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 32).func_228303_a_(-0.5F, 5.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(42, 44).func_228303_a_(-0.5F, 0.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 32).func_228303_a_(-0.5F, 5.0F, -4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 32).func_228303_a_(-0.5F, 4.0F, -3.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 32).func_228303_a_(-0.5F, 6.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 32).func_228303_a_(-0.5F, 7.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 32).func_228303_a_(-0.5F, 6.0F, -1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 32).func_228303_a_(-0.5F, 5.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 32).func_228303_a_(-0.5F, 9.0F, -8.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 32).func_228303_a_(-0.5F, 6.0F, -5.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 32).func_228303_a_(-0.5F, 11.0F, -10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 32).func_228303_a_(-0.5F, 10.0F, -9.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 32).func_228303_a_(-0.5F, 12.0F, -12.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, 11.0F, -13.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, 10.0F, -13.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, 12.0F, -13.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 32).func_228303_a_(-0.5F, 12.0F, -11.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, 7.0F, -10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, -1.0F, -7.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, 5.0F, -1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, 4.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, 3.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, 3.0F, -3.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 34).func_228303_a_(-0.5F, 0.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 36).func_228303_a_(-0.5F, 6.0F, -7.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 36).func_228303_a_(-0.5F, 5.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 32).func_228303_a_(-0.5F, 10.0F, -12.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 32).func_228303_a_(-0.5F, 10.0F, -10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 32).func_228303_a_(-0.5F, 8.0F, -10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 32).func_228303_a_(-0.5F, 8.0F, -8.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 32).func_228303_a_(-0.5F, 6.0F, -8.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 34).func_228303_a_(-0.5F, 6.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 34).func_228303_a_(-0.5F, 5.0F, -5.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 34).func_228303_a_(-0.5F, 5.0F, -7.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 32).func_228303_a_(-0.5F, 11.0F, -11.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 32).func_228303_a_(-0.5F, 9.0F, -11.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 32).func_228303_a_(-0.5F, 9.0F, -9.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 32).func_228303_a_(-0.5F, 7.0F, -9.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 32).func_228303_a_(-0.5F, 7.0F, -7.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 34).func_228303_a_(-0.5F, 1.0F, -5.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 34).func_228303_a_(-0.5F, 1.0F, -4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 34).func_228303_a_(-0.5F, 2.0F, -4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 34).func_228303_a_(-0.5F, 4.0F, -4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 34).func_228303_a_(-0.5F, 4.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 34).func_228303_a_(-0.5F, 3.0F, -5.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 32).func_228303_a_(-0.5F, 4.0F, -5.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 34).func_228303_a_(-0.5F, 3.0F, -4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 36).func_228303_a_(-0.5F, 7.0F, -8.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 36).func_228303_a_(-0.5F, 8.0F, -9.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 36).func_228303_a_(-0.5F, 9.0F, -10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 36).func_228303_a_(-0.5F, 10.0F, -11.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(36, 36).func_228303_a_(-0.5F, 11.0F, -12.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 34).func_228303_a_(-0.5F, 2.0F, -3.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, 1.0F, -3.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, 0.0F, -4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, 0.0F, -5.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, 0.0F, -7.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, -1.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 32).func_228303_a_(-0.5F, 8.0F, -7.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, 8.0F, -11.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, 1.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, 2.0F, -5.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, 5.0F, -8.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, 3.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, 4.0F, -7.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, 6.0F, -9.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 32).func_228303_a_(-0.5F, 4.0F, -1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, 9.0F, -12.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(42, 40).func_228303_a_(-0.5F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 32).func_228303_a_(-0.5F, 3.0F, -1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 32).func_228303_a_(-0.5F, 2.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 32).func_228303_a_(-0.5F, -1.0F, 2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 36).func_228303_a_(-0.5F, -3.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            CUBE_r1.func_78784_a(32, 34).func_228303_a_(-0.5F, -2.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);


            RightLeg = new ModelRenderer(this);
            // Leg origins sit at y 12, where the body box (y 0 to 12) ends, and at x ±2 on either
            // side; each leg box then runs 12 units down from there.
            RightLeg.func_78793_a(-2.0F, 12.0F, 0.1F);
            RightLeg.func_78784_a(0, 16).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
            RightLeg.func_78784_a(0, 50).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.1F, false);


            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 0.0F, 0.0F);
            // The head box spans y −8 to 0, so it sits directly on top of the body box, which
            // starts at y 0.
            Head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);


            HeadCover = new ModelRenderer(this);
            HeadCover.func_78793_a(0.0F, 0.0F, 0.0F);
            // As a child of Head, HeadCover takes the head angles set in func_225597_a_. Its box
            // matches Head's but takes 0.1F and texture offset 0,32.
            Head.func_78792_a(HeadCover);
            HeadCover.func_78784_a(0, 32).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.1F, false);


            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 0.0F, 0.0F);
            Body.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);
            Body.func_78784_a(16, 48).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.1F, false);


            LeftArm = new ModelRenderer(this);
            LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
            setRotationAngle(LeftArm, -1.5708F, 0.0F, -0.1F);
            // The left parts reuse the right parts' box sizes and texture offsets. They differ in
            // the sign of the origin x (5 against −5), the sign of the third angle, and a final
            // true instead of false.
            LeftArm.func_78784_a(40, 16).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, true);
            LeftArm.func_78784_a(40, 50).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.1F, true);


            LeftLeg = new ModelRenderer(this);
            LeftLeg.func_78793_a(2.0F, 12.0F, 0.1F);
            LeftLeg.func_78784_a(0, 16).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, true);
            LeftLeg.func_78784_a(0, 50).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.1F, true);


        }

        /**
         * Draws the six top-level parts in this order with the caller's light and overlay, and
         * children follow their parents. The colour arguments are not forwarded, so callers cannot
         * tint this model through them.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

        }

        /**
         * Writes the three angle fields of the given part directly. In this file it is called only
         * from the constructor, and func_225597_a_ assigns the same fields itself.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The arms swing at rate 0.6662 and the legs at 1.0, so arms and legs drift relative
            // to each other. Adding π puts the right arm half a period from the left arm. When
            // limbSwingAmount is 0, all four limbs get 0, replacing the −1.5708 the arms were
            // built with. Example: limbSwing 0 and limbSwingAmount 1 give RightArm the function's
            // value at π and LeftArm its value at 0.
            this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            // The legs get opposite values by negation rather than by a phase shift. RightLeg
            // receives f(limbSwing)·amount and LeftLeg −f(limbSwing)·amount, so at any moment
            // their values sum to zero.
            this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // 57.295776 is 180/π, so both head values are converted from degrees to radians; for
            // example, a netHeadYaw of 90 becomes about 1.5708.
            this.Head.field_78796_g = netHeadYaw / 57.295776F;
            this.Head.field_78795_f = headPitch / 57.295776F;
            this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }
}

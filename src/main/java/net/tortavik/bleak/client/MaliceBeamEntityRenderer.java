/*
 * Draws the beam entity as two textured quads rising from its position. The render callback saves
 * the matrix state, has renderBeam draw a wide layer and then a narrow one with the same
 * transform, restores the state, and then runs the base renderer. renderBeamPart sends the four
 * corner vertices of one quad to whichever buffer it is given.
 */
package net.tortavik.bleak.client;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import net.tortavik.bleak.Bleak;
import net.tortavik.bleak.entity.MaliceBeamEntity;

public class MaliceBeamEntityRenderer extends class_897<MaliceBeamEntity> {
    /**
     * Shared by both render layers and returned as the entity's texture, so the beam and the
     * texture lookup always agree.
     */
    private static final class_2960 BEAM_TEXTURE = new class_2960(Bleak.MOD_ID, "textures/entity/malice_beam.png");
    /**
     * Beam length in blocks above the entity's origin; renderBeam draws every layer to this
     * height.
     */
    private static final int HEIGHT = 60;

    public MaliceBeamEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public void method_3936(MaliceBeamEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // The beam is drawn between this save and the restore below, so nothing it does to the
        // matrices reaches the base renderer's call.
        matrices.method_22903();

        renderBeam(matrices, vertexConsumers, HEIGHT);

        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    private void renderBeam(class_4587 matrices, class_4597 providers, int height) {
        // The outer and inner layers come from separate buffers whose render layers differ only in
        // their boolean flag.
        class_4588 vertex = providers.getBuffer(class_1921.method_23592(BEAM_TEXTURE, true));
        class_4587.class_4665 matrix = matrices.method_23760();
        // A width of 0.125 is a half-width, so this layer spans x from -0.125 to 0.125, 0.25
        // blocks in all.
        renderBeamPart(vertex, matrix, 1f, 1f, 1f, 0.125F, height, 0);

        // Narrower inner layer drawn on a second buffer.
        class_4588 inner = providers.getBuffer(class_1921.method_23592(BEAM_TEXTURE, false));
        // At 0.05 this layer is 0.1 blocks wide, inside the 0.25 of the outer one, and it reuses
        // the same matrix entry.
        renderBeamPart(inner, matrix, 1f, 1f, 1f, 0.05F, height, 0);
    }

    /**
     * The width is measured from the centre, so one quad covers twice the width. Its top edge sits
     * at z = -width and its bottom edge at z = +width, which tilts it slightly across the beam
     * instead of standing it upright.
     */
    private void renderBeamPart(class_4588 vertex, class_4587.class_4665 matrix, float r, float g, float b, float width, int height, float offset) {
        float min = -width;
        float max = width;

        // Vertices go top-left, top-right, bottom-right, bottom-left. The texture's v coordinate
        // runs from 1 at the top to 0 at the base, and all four vertices share one colour,
        // overlay, light value and upward normal.
        vertex.method_22918(matrix.method_23761(), min, height, min)
                .method_22915(r, g, b, 1.0f)
                .method_22913(0.0f, 1.0f)
                .method_22922(class_4608.field_21444)
                .method_22916(15728880)
                .method_23763(matrix.method_23762(), 0.0f, 1.0f, 0.0f)
                .method_1344();

        vertex.method_22918(matrix.method_23761(), max, height, min)
                .method_22915(r, g, b, 1.0f)
                .method_22913(1.0f, 1.0f)
                .method_22922(class_4608.field_21444)
                .method_22916(15728880)
                .method_23763(matrix.method_23762(), 0.0f, 1.0f, 0.0f)
                .method_1344();

        vertex.method_22918(matrix.method_23761(), max, 0.0f, max)
                .method_22915(r, g, b, 1.0f)
                .method_22913(1.0f, 0.0f)
                .method_22922(class_4608.field_21444)
                .method_22916(15728880)
                .method_23763(matrix.method_23762(), 0.0f, 1.0f, 0.0f)
                .method_1344();

        vertex.method_22918(matrix.method_23761(), min, 0.0f, max)
                .method_22915(r, g, b, 1.0f)
                .method_22913(0.0f, 0.0f)
                .method_22922(class_4608.field_21444)
                .method_22916(15728880)
                .method_23763(matrix.method_23762(), 0.0f, 1.0f, 0.0f)
                .method_1344();
    }

    @Override
    public class_2960 method_3931(MaliceBeamEntity entity) {
        return BEAM_TEXTURE;
    }
}

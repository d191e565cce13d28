/*
 * Rewrites the model argument at the start of the item renderer's render method before any of its
 * code uses it. For each of the three bleak swords, it swaps in a separate model named after the
 * item plus _details, with the inventory variant, in every render mode but one. For all other
 * stacks and for that one mode, it returns the incoming model unchanged. The models come from the
 * renderer's model manager, reached through ItemRendererAccessor.
 */
package net.tortavik.bleak.mixin;

import net.minecraft.class_1087;
import net.minecraft.class_1091;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;
import net.minecraft.class_918;
import net.tortavik.bleak.item.ModItems;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_918.class)
public abstract class ItemRendererMixin {

    @ModifyVariable(method = "method_23179", at = @At("HEAD"), argsOnly = true)
    public class_1087 useDetailsModel(class_1087 value, class_1799 stack, class_811 renderMode,
                                      boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {

        // In the excluded render mode the incoming model is kept. Since a stack matches at most
        // one item, the three checks never overlap.
        if (stack.method_31574(ModItems.KEYBLADE) && renderMode != class_811.field_4317) {
            // The cast works because Mixin applies ItemRendererAccessor to this same renderer
            // class at runtime.
            return ((ItemRendererAccessor) this).bleak$getModels().method_3303()
                    .method_4742(new class_1091("bleak", "keyblade_details", "inventory"));
        }

        if (stack.method_31574(ModItems.MALICE) && renderMode != class_811.field_4317) {
            return ((ItemRendererAccessor) this).bleak$getModels().method_3303()
                    .method_4742(new class_1091("bleak", "malice_details", "inventory"));
        }

        if (stack.method_31574(ModItems.DECAY) && renderMode != class_811.field_4317) {
            return ((ItemRendererAccessor) this).bleak$getModels().method_3303()
                    .method_4742(new class_1091("bleak", "decay_details", "inventory"));
        }
        // Any stack that is not one of the three swords, or is drawn in the excluded mode, keeps
        // its normal model.
        return value;
    }
}

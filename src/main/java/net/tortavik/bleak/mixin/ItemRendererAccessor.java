/*
 * Exposes the item renderer's private models field so ItemRendererMixin can look up extra models
 * by id.
 */
package net.tortavik.bleak.mixin;

import net.minecraft.class_763;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_918.class)
public interface ItemRendererAccessor {
    @Accessor("field_4732")
    class_763 bleak$getModels();
}

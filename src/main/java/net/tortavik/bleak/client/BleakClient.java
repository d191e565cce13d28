/*
 * Sets up client-side drawing: beam entities get their renderer, and the model loader is asked for
 * three extra inventory models that no registered item supplies, so they exist when drawn.
 */
package net.tortavik.bleak.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1091;
import net.tortavik.bleak.entity.ModEntities;

// Client entrypoint: registers client-only renderers.
public class BleakClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Each beam entity of this type is drawn by a MaliceBeamEntityRenderer built from the
        // renderer context.
        EntityRendererRegistry.register(ModEntities.MALICE_BEAM, MaliceBeamEntityRenderer::new);
        // The game loads models only for registered items; ItemRendererMixin draws these too.
        ModelLoadingPlugin.register(ctx -> ctx.addModels(
                new class_1091("bleak", "keyblade_details", "inventory"),
                new class_1091("bleak", "malice_details", "inventory"),
                new class_1091("bleak", "decay_details", "inventory")));
    }
}

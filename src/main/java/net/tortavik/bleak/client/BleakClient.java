package net.tortavik.bleak.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.tortavik.bleak.entity.ModEntities;

// Client entrypoint: registers client-only renderers.
public class BleakClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Ties the beam entity type to its renderer; without this the client has nothing to draw
        // the spawned beam with.
        EntityRendererRegistry.register(ModEntities.MALICE_BEAM, MaliceBeamEntityRenderer::new);
    }
}

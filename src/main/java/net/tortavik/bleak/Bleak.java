package net.tortavik.bleak;

import net.fabricmc.api.ModInitializer;
import net.tortavik.bleak.combat.MaliceEvents;
import net.tortavik.bleak.enchantment.ModEnchantments;
import net.tortavik.bleak.enchantment.UniversalKeyEvents;
import net.tortavik.bleak.entity.ModEntities;
import net.tortavik.bleak.item.ModItems;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Common entrypoint: registers entities, items, enchantments and the server-side event handlers.
public class Bleak implements ModInitializer {
    // Namespace for all Bleak assets and registry ids
    public static final String MOD_ID = "bleak";

    // The logger shared across all of Bleak
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Registration order matters: entities before items and enchantments, so later registrations
     * can refer to the beam entity type; the event handlers come last, once everything they check
     * for exists.
     */
    @Override
    public void onInitialize() {
        ModEntities.register();
        ModItems.register();
        ModEnchantments.register();
        MaliceEvents.register();
        UniversalKeyEvents.register();
    }
}

package net.tortavik.bleak.combat;

import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1297;
import net.minecraft.class_3222;
import net.tortavik.bleak.item.ModItems;

/**
 * Server-side rules for Malice: a lethal hit traps the target, and a second hit from the same
 * attacker executes them.
 */
public class MaliceEvents {

    public static void register(){
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (!(entity instanceof class_3222 target)) {
                return true;
            }

            // The execution damage itself comes through this handler; letting it straight through
            // stops it from being cancelled or trapping the target again.
            if (MaliceManager.isReprocessing(target.method_5667())) {
                return true;
            }

            UUID trapperUuid = MaliceManager.getTrapper(target.method_5667());

            if (trapperUuid != null) {
                class_1297 sourceEntity = source.method_5529();
                if (sourceEntity instanceof class_3222 attacker
                        && attacker.method_5667().equals(trapperUuid)) {
                    // The trapper finishes the target off with Malice.
                    if (attacker.method_6047().method_31574(ModItems.MALICE)) {
                        MaliceManager.execute(target);
                        return false;
                    }
                    // Only the trapper holding Malice can execute; a hit with anything else still
                    // deals damage, even while the target is pinned at 1 health.
                    return true;  // other hits from the trapper deal damage normally
                }
                // Nothing but the trapper can hurt a trapped player.
                return false;
            }

            class_1297 sourceEntity = source.method_5529();
            // Damage with no player source, or self-inflicted damage, is left alone.
            if (!(sourceEntity instanceof class_3222 attacker) || attacker == target) {
                return true;
            }

            if (!attacker.method_6047().method_31574(ModItems.MALICE)) {
                return true;
            }

            // A lethal Malice hit traps the target instead of killing it.
            if (target.method_6032() > 0F && amount >= target.method_6032()) {
                MaliceManager.trap(target, attacker);
                return false;
            }

            return true;
        });

        ServerTickEvents.END_SERVER_TICK.register(MaliceManager::tick);
        // A player who dies some other way, such as the trapper's hit with another item, is
        // released too, so they don't respawn trapped.
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (entity instanceof class_3222 player) {
                MaliceManager.clearPlayer(player);
            }
        });
        // Dropping the entry on disconnect means a player who logs out can't stay trapped, or stay
        // flagged for reprocessing, when they rejoin; the players they trapped are released.
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            MaliceManager.clearPlayer(handler.field_14140);
            for (class_3222 victim : server.method_3760().method_14571()) {
                if (handler.field_14140.method_5667().equals(MaliceManager.getTrapper(victim.method_5667()))) {
                    MaliceManager.clearPlayer(victim);
                }
            }
        });
    }

}

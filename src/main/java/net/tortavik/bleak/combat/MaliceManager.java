/*
 * Holds the server's Malice combat state in two static collections, each keyed by player UUID,
 * that only live in memory. trap records who trapped whom, drops the target to 1 health and
 * applies long-lasting effects. tick then holds every trapped online player still once per server
 * tick. execute clears the trap, spawns a beam, removes a heart and deals the killing damage.
 * While that damage is dealt, the player's UUID sits in REPROCESSING so the damage handler lets
 * the hit through.
 */
package net.tortavik.bleak.combat;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;
import net.tortavik.bleak.entity.MaliceBeamEntity;

public class MaliceManager {

    // Execution permanently removes HEART_LOSS_AMOUNT from a player's max health, unless that
    // would drop it below MIN_MAX_HEALTH.
    private static final double HEART_LOSS_AMOUNT = 2.0;
    /**
     * This is a floor on the modified max health. With both values at 2.0, a player can lose
     * hearts down to exactly 2.0 and no lower.
     */
    private static final double MIN_MAX_HEALTH = 2.0;

    // Trapped player -> the player who trapped them
    private static final Map<UUID, UUID> TRAPPED = new HashMap<>();
    // Players currently receiving the execution damage, which must not be intercepted again
    private static final Set<UUID> REPROCESSING = new HashSet<>();

    public static boolean isTrapped(UUID uuid) {
        return TRAPPED.containsKey(uuid);
    }

    /**
     * Returns null when the player is not trapped, which is how callers tell the two cases apart.
     */
    public static UUID getTrapper(UUID targetUuid) {
        return TRAPPED.get(targetUuid);
    }

    public static boolean isReprocessing(UUID uuid) {
        return REPROCESSING.contains(uuid);
    }

    /**
     * Effects are removed only if the player was trapped. When they are, all three effect types
     * are removed outright, along with any the player had from other sources.
     */
    public static void clearPlayer(class_3222 player) {
        if (TRAPPED.remove(player.method_5667()) != null) {
            removeTrapEffects(player);
        }
        REPROCESSING.remove(player.method_5667());
    }

    public static void trap(class_3222 target, class_3222 trapper) {
        // Trapping a player who is already trapped replaces their trapper with the new one.
        TRAPPED.put(target.method_5667(), trapper.method_5667());
        // Health is set to 1.0 rather than left alone, because the lethal hit that leads here was
        // cancelled and never applied.
        target.method_6033(1.0F);
        applyTrapEffects(target);
        // Fall distance is reset here and on every tick, so the trapped player takes no fall
        // damage from the position where they were caught.
        target.field_6017 = 0.0F;

        target.method_7353(class_2561.method_43470("Malice has you trapped - one more hit from "
                + trapper.method_5477().getString() + " and it's over.").method_27692(class_124.field_1064), true);
    }

    // Keeps trapped players pinned in place.
    public static void tick(MinecraftServer server) {
        // This early exit skips the scan of the player list on the usual tick where nobody is
        // trapped.
        if (TRAPPED.isEmpty()) {
            return;
        }
        for (class_3222 player : server.method_3760().method_14571()) {
            if (TRAPPED.containsKey(player.method_5667())) {
                // Zeroing velocity and raising the velocity flag on every tick keeps the player
                // pinned. Players who are trapped but offline are skipped.
                player.method_18799(class_243.field_1353);
                player.field_6037 = true;
                player.field_6017 = 0F;
            }
        }
    }

    /**
     * Call order matters. The trap entry and effects are gone before the kill, so the player dies
     * untrapped. The heart is removed before the damage is dealt.
     */
    public static void execute(class_3222 target) {
        TRAPPED.remove(target.method_5667());
        removeTrapEffects(target);

        spawnDeathBeam(target);

        removeHeart(target);

        // The flag makes the damage handler accept this hit instead of trapping or executing
        // again. The finally block clears the flag even if the damage call throws.
        REPROCESSING.add(target.method_5667());
        try {
            // Float.MAX_VALUE is far more than any health value, so this hit is lethal unless
            // something else cancels it.
            target.method_5643(target.method_48923().method_48831(), Float.MAX_VALUE);
        } finally {
            REPROCESSING.remove(target.method_5667());
        }
    }

    private static void removeHeart(class_3222 target) {
        // If the player has no max-health attribute, execution still kills them but no heart is
        // taken.
        class_1324 maxHealthAttr = target.method_5996(class_5134.field_23716);
        if (maxHealthAttr == null) {
            return;
        }
        // Checks the modified value, not the base value, so earlier heart-loss modifiers count
        // toward the floor. Each execution adds a new randomly-IDed modifier that stays on
        // the player.
        if (maxHealthAttr.method_6194() - HEART_LOSS_AMOUNT < MIN_MAX_HEALTH) {
            // Example: at 20 max health, 20 - 2 = 18 passes, giving 18. At 4, the value drops to
            // 2. At 2, the check 0 < 2 fails, so nothing changes.
            return;
        }
        class_1322 modifier = new class_1322(
                UUID.randomUUID(),
                "Malice heart loss",
                -HEART_LOSS_AMOUNT,
                class_1322.class_1323.field_6328
        );

        maxHealthAttr.method_26837(modifier);
        target.method_43496(class_2561.method_43470("Malice's grip has cost you a heart, permanently.").method_27692(class_124.field_1064));
    }

    private static void applyTrapEffects(class_3222 target) {
        // Integer.MAX_VALUE duration keeps the effects from running out while the player is
        // trapped. The false, false, true flags decide how the effects are shown.
        target.method_6092(new class_1293(class_1294.field_5909, Integer.MAX_VALUE, 10, false, false, true));
        target.method_6092(new class_1293(class_1294.field_5911, Integer.MAX_VALUE, 4, false, false, true));
        target.method_6092(new class_1293(class_1294.field_5901, Integer.MAX_VALUE, 4, false, false, true));
    }

    private static void removeTrapEffects(class_3222 target) {
        target.method_6016(class_1294.field_5909);
        target.method_6016(class_1294.field_5911);
        target.method_6016(class_1294.field_5901);
    }

    private static void spawnDeathBeam(class_3222 target) {
        // The beam is spawned only when the player is in a server world; on any other world this
        // does nothing.
        if (!(target.method_37908() instanceof class_3218 world)) {
            return;
        }

        MaliceBeamEntity.spawn(
                world,
                target.method_23317(),
                target.method_23318(),
                target.method_23321());
    }

}

package net.tortavik.bleak.item.custom;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_243;

/**
 * Decay - a sword (attack 6, speed -3.2).
 *
 *  Jump attacks pull the hit target toward the wielder and lift them.
 *
 */
public class Decay extends class_1829 {

    public Decay(class_1792.class_1793 settings) {
        super(class_1834.field_8930, 6, -3.2f, settings);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // The base hit logic runs first; the pull is added on top and never changes the returned
        // result.
        boolean result = super.method_7873(stack, target, attacker);

        // Jump attack = airborne at the moment of the hit.
        boolean jumpAttack = attacker.field_6017 > 0.0f && !attacker.method_24828();
        // A target killed by this hit is not pulled.
        if (jumpAttack && target.method_5805()) {
            class_243 pull = attacker.method_19538().method_1020(target.method_19538());
            // Vertical difference is dropped so the pull is purely horizontal; lift is added
            // separately.
            pull = new class_243(pull.field_1352, 0.0, pull.field_1350);

            // Skips normalizing a near-zero vector when the two stand at nearly the same x and z.
            if (pull.method_1027() > 0.0001) {
                pull = pull.method_1029().method_1021(PULL_STRENGTH);

                class_243 velocity = target.method_18798();
                target.method_18799(velocity.method_1031(pull.field_1352, PULL_LIFT, pull.field_1350));
                // Marks velocity changed so the new motion is sent to clients.
                target.field_6037 = true;
            }
        }

        return result;
    }

    // Horizontal drag toward the wielder and added upward velocity.
    private static final double PULL_STRENGTH = 0.65;
    private static final double PULL_LIFT = 0.25;
}

// Stand-in for Minecraft's LivingEntity: health, max health, status effects and hands.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
    private final class_1324 maxHealth = new class_1324(class_5134.field_23716);
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private final class_1799[] hands = {new class_1799(null), new class_1799(null)};
    private float health = 20;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }
    public float method_6063() { return (float) maxHealth.method_6194(); }

    /**
     * Only max health has an instance in this stub, and any other attribute gives null, unlike
     * Minecraft's full attribute set.
     */
    public class_1324 method_5996(class_1320 attribute) {
        return attribute == class_5134.field_23716 ? maxHealth : null;
    }

    public boolean method_6092(class_1293 effect) { return effects.put(effect.effect(), effect) != effect; }
    public boolean method_6016(class_1291 effect) { return effects.remove(effect) != null; }
    public class_1293 method_6112(class_1291 effect) { return effects.get(effect); }
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }
    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }

    @Override protected void method_5693() {}
    @Override protected void method_5749(class_2487 nbt) {}
    @Override protected void method_5652(class_2487 nbt) {}

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    // Fabric's mixin fires ALLOW_DAMAGE on a server world before any damage is taken, and AFTER_DEATH after a death.
    public boolean method_5643(class_1282 source, float amount) {
        if (!method_5805() || !world.field_9236 && !ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) {
            return false;
        }
        // Takes the whole amount off health, with none of Minecraft's armor, resistance or
        // invulnerability frames.
        method_6033(health - amount);
        if (!method_5805()) {
            ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
        }
        return true;
    }
}

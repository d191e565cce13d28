// Stand-in for Minecraft's Entity: world, position, velocity, posture and removal.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    public boolean field_5960;
    public float field_6017;
    public boolean field_6037;
    protected class_1937 world;
    protected class_2561 name = class_2561.method_43470("entity");
    private final UUID uuid = UUID.randomUUID();
    private class_243 pos = class_243.field_1353, velocity = class_243.field_1353;
    private boolean onGround, sneaking, noGravity, invisible, removed;
    float yaw, pitch;

    /**
     * The type is ignored here, whereas Minecraft's Entity keeps it along with its dimensions.
     */
    public class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
        method_5693();
    }

    public UUID method_5667() { return uuid; }
    public class_1937 method_37908() { return world; }
    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public class_243 method_19538() { return pos; }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public boolean method_24828() { return onGround; }
    public void method_24830(boolean onGround) { this.onGround = onGround; }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public boolean method_5740() { return noGravity; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public boolean method_5767() { return invisible; }
    public void method_5648(boolean invisible) { this.invisible = invisible; }
    /**
     * Empty here, whereas Minecraft's tick runs the entity's base tick.
     */
    public void method_5773() {}
    public void method_31472() { removed = true; }
    public boolean method_31481() { return removed; }
    public boolean method_5805() { return !removed; }
    /**
     * Fixed 64-block range here; Minecraft scales it by box size and render distance.
     */
    public boolean method_5640(double distance) { return distance < 64 * 64; }
    public class_8109 method_48923() { return new class_8109(); }
    public class_2561 method_5477() { return name; }
    protected abstract void method_5693();
    protected abstract void method_5749(class_2487 nbt);
    protected abstract void method_5652(class_2487 nbt);
}

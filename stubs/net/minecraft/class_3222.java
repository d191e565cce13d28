// Stand-in for Minecraft's ServerPlayerEntity: joins its world's server, teleports and gets chat messages.
package net.minecraft;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244(this);

    public class_3222(class_3218 world, String name) {
        super(world, name);
        world.method_8503().method_3760().method_14571().add(this);
    }

    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        // Unlike Minecraft, neither world's entity list changes.
        this.world = world;
        method_5814(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void method_43496(class_2561 message) {
        method_7353(message, false);
    }
}

// Stand-in for Minecraft's ServerPlayNetworkHandler: a player's connection, and its end.
package net.minecraft;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

public class class_3244 {
    public final class_3222 field_14140;

    public class_3244(class_3222 player) {
        this.field_14140 = player;
    }

    public void method_10839(class_2561 reason) {
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(this, field_14140.method_37908().method_8503());
        field_14140.method_37908().method_8503().method_3760().method_14571().remove(field_14140);
    }
}

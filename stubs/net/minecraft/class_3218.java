// Stand-in for Minecraft's ServerWorld: a server's world, which ticks its entities.
package net.minecraft;

import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public class_3218(MinecraftServer server, class_5321<class_1937> key) {
        super(server, key, false);
    }

    public List<class_1297> method_27909() {
        return List.copyOf(entities);
    }

    public void method_18765(BooleanSupplier shouldKeepTicking) {
        method_27909().forEach(class_1297::method_5773);
        entities.removeIf(class_1297::method_31481);
    }
}

// Stand-in for Minecraft's MinecraftServer: its worlds, its players and its tick.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class MinecraftServer {
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerManager = new class_3324();

    // The worlds by id, e.g. "overworld", "the_nether".
    public MinecraftServer(String... worldIds) {
        for (String id : worldIds) {
            class_5321<class_1937> key = class_5321.method_29179(class_7924.field_41223, new class_2960(id));
            worlds.put(key, new class_3218(this, key));
        }
    }

    public class_3324 method_3760() { return playerManager; }
    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
    public class_3218 method_30002() { return method_3847(class_5321.method_29179(class_7924.field_41223, new class_2960("overworld"))); }

    /**
     * Fires only END_SERVER_TICK, after the worlds tick, while the real tick also fires
     * START_SERVER_TICK before them.
     */
    public void method_3748(BooleanSupplier shouldKeepTicking) {
        worlds.values().forEach(world -> world.method_18765(shouldKeepTicking));
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}

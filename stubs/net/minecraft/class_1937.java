// Stand-in for Minecraft's World: its key, server, blocks and entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 {
    private static final class_2680 AIR = new class_2248().method_9564();
    public final boolean field_9236;
    protected final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_5321<class_1937> key;
    private final MinecraftServer server;

    protected class_1937(MinecraftServer server, class_5321<class_1937> key, boolean isClient) {
        this.server = server;
        this.key = key;
        this.field_9236 = isClient;
    }

    /**
     * Unset positions read as air, and no chunks or height limits apply, unlike Minecraft's World.
     */
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, AIR); }
    public void method_8501(class_2338 pos, class_2680 state) { blocks.put(pos, state); }
    public class_5321<class_1937> method_27983() { return key; }
    public MinecraftServer method_8503() { return server; }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }
}

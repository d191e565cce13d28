// Stand-in for Minecraft's BakedModelManager: loads each item's model and each added model from the classpath.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;

public class class_1092 {
    private static final class_1087 MISSING = new class_1087(new class_2960("builtin/missing"));
    private final Map<class_2960, class_1087> models = new HashMap<>();

    public class_1092() {
        List<class_2960> ids = new ArrayList<>();
        class_7923.field_41178.entries.keySet().forEach(id -> ids.add(new class_1091(id.namespace, id.path, "inventory")));
        ModelLoadingPlugin.PLUGINS.forEach(plugin -> plugin.onInitializeModelLoader(added -> ids.addAll(List.of(added))));
        for (class_2960 id : ids) {
            // Here a model exists only when its JSON file is under models/item on the classpath,
            // whereas Minecraft loads and bakes models from resources.
            if (getClass().getResource("/assets/" + id.namespace + "/models/item/" + id.path + ".json") != null) {
                models.put(id, new class_1087(id));
            }
        }
    }

    public class_1087 method_4742(class_1091 id) {
        return models.getOrDefault(id, MISSING);
    }
}

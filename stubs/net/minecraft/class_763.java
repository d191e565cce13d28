// Stand-in for Minecraft's ItemModels: the item renderer's way to the models.
package net.minecraft;

public class class_763 {
    private final class_1092 manager;

    public class_763(class_1092 manager) {
        this.manager = manager;
    }

    public class_1092 method_3303() {
        return manager;
    }
}

// Stand-in for Fabric API's FabricEntityTypeBuilder: builds an entity type.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_4048;

public class FabricEntityTypeBuilder<T extends class_1297> {
    private class_1311 group;
    private class_1299.class_4049<T> factory;
    /**
     * Null unless dimensions() is called; Fabric defaults to changing(-1, -1).
     */
    private class_4048 dimensions;
    private boolean summonable = true;

    public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 group, class_1299.class_4049<T> factory) {
        FabricEntityTypeBuilder<T> builder = new FabricEntityTypeBuilder<>();
        builder.group = group;
        builder.factory = factory;
        return builder;
    }

    public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) {
        this.dimensions = dimensions;
        return this;
    }

    public FabricEntityTypeBuilder<T> disableSummon() {
        summonable = false;
        return this;
    }

    public class_1299<T> build() {
        return new class_1299<>(group, factory, dimensions, summonable);
    }
}

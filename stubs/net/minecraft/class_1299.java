// Stand-in for Minecraft's EntityType: how an entity is made, its size and whether it can be summoned.
package net.minecraft;

public record class_1299<T extends class_1297>(class_1311 group, class_4049<T> factory, class_4048 dimensions, boolean summonable) {
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}

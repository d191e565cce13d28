// Stand-in for Minecraft's RegistryKeys: the root keys of the world and damage type registries.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_1937>> field_41223 = new class_5321<>(new class_2960("root"), new class_2960("dimension"));
    public static final class_5321<class_2378<class_8110>> field_42534 = new class_5321<>(new class_2960("root"), new class_2960("damage_type"));
}

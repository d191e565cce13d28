// Stand-in for Minecraft's Property: a named block state property.
package net.minecraft;

public class class_2769<T> {
    final String name;

    public class_2769(String name) {
        this.name = name;
    }
}

// Stand-in for Minecraft's RenderLayer: a named layer with its texture.
package net.minecraft;

public record class_1921(String name, class_2960 texture, boolean translucent) {
    public static class_1921 method_23592(class_2960 texture, boolean translucent) {
        return new class_1921("beacon_beam", texture, translucent);
    }
}

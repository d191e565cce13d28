// Stand-in for Minecraft's ToolMaterial: a tool tier.
package net.minecraft;

public interface class_1832 {
    float method_8028();
}

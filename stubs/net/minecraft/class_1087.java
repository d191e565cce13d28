// Stand-in for Minecraft's BakedModel: a loaded model, named by its id.
package net.minecraft;

public record class_1087(class_2960 id) {
}

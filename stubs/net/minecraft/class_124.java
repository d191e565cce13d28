// Stand-in for Minecraft's Formatting: text colours.
package net.minecraft;

public enum class_124 {
    field_1061, field_1064, field_1076, field_1080
}

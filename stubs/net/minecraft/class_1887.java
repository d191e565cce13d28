// Stand-in for Minecraft's Enchantment: its rarity, the items it fits and the slots it works in.
package net.minecraft;

public class class_1887 {
    public class_1887(class_1888 rarity, class_1886 target, class_1304[] slots) {
    }

    public enum class_1888 {
        field_9088
    }
}

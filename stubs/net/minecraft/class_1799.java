// Stand-in for Minecraft's ItemStack: an item with its enchantments and NBT.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    final Map<class_1887, Integer> enchantments = new HashMap<>();
    private final class_1792 item;
    private class_2487 nbt;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() { return item; }
    public boolean method_31574(class_1792 item) { return this.item == item; }
    /**
     * Kept apart from the NBT here, unlike Minecraft, which writes enchantments into the stack's
     * NBT.
     */
    public void method_7978(class_1887 enchantment, int level) { enchantments.put(enchantment, level); }
    public class_2487 method_7969() { return nbt; }

    public class_2487 method_7948() {
        if (nbt == null) {
            nbt = new class_2487();
        }
        return nbt;
    }
}

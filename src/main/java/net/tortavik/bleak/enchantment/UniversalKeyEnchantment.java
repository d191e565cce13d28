package net.tortavik.bleak.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

// Universal Key: a rare weapon enchantment for the main hand, with one level. UniversalKeyEvents
// does the binding and teleporting.
public class UniversalKeyEnchantment extends class_1887 {
    public UniversalKeyEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }
}

/*
 * Registers the Universal Key enchantment under the id bleak:universal_key when this class is
 * first initialized; calling register() only logs, but it forces that initialization.
 */
package net.tortavik.bleak.enchantment;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.tortavik.bleak.Bleak;

public class ModEnchantments {

    /**
     * The registry call returns the same instance it was given, so this constant is the registered
     * enchantment that the level checks in UniversalKeyEvents look up.
     */
    public static final UniversalKeyEnchantment UNIVERSAL_KEY = class_2378.method_10230(
            class_7923.field_41176,
            new class_2960("bleak", "universal_key"),
            new UniversalKeyEnchantment()
    );

    public static void register() {
        Bleak.LOGGER.info("Registering enchantments for bleak");
    }
}

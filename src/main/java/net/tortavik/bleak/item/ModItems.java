/*
 * Builds and registers the three sword items under the bleak namespace with identical settings.
 * Each is registered when this class first initializes, which register() triggers.
 * ItemRendererMixin compares stacks against these constants to pick their detail models.
 */
package net.tortavik.bleak.item;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.tortavik.bleak.Bleak;
import net.tortavik.bleak.item.custom.Decay;
import net.tortavik.bleak.item.custom.Keyblade;
import net.tortavik.bleak.item.custom.Malice;

public class ModItems {

    public static final Keyblade KEYBLADE = registerItem("keyblade",
            new Keyblade(new class_1792.class_1793().method_24359().method_7889(1)));

    public static final Malice MALICE = registerItem("malice",
            new Malice(new class_1792.class_1793().method_24359().method_7889(1)));

    public static final Decay DECAY = registerItem("decay",
            new Decay(new class_1792.class_1793().method_24359().method_7889(1)));

    /**
     * Returns the item it was given, so each constant can be created and registered in one
     * expression and keeps its own subtype.
     */
    private static <T extends class_1792> T registerItem(String name, T item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("bleak", name), item);
    }

    public static void register() {
        Bleak.LOGGER.info("Registering items for bleak");
    }
}

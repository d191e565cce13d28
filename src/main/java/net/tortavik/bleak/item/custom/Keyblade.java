/*
 * Defines the Keyblade as a plain sword with attack 5 and speed -3.0, with no behavior beyond
 * those stats.
 */
package net.tortavik.bleak.item.custom;

import net.minecraft.class_1792;
import net.minecraft.class_1829;
import net.minecraft.class_1834;

/**
 * The Keyblade - a sword (attack 5, speed -3.0).
 */
public class Keyblade extends class_1829 {

    public Keyblade(class_1792.class_1793 settings) {
        super(class_1834.field_8930, 5, -3.0f, settings);
    }
}

/*
 * Has the same tier and stats as Keyblade; the two differ only in their registered ids and in the
 * models ItemRendererMixin swaps in.
 */
package net.tortavik.bleak.item.custom;

import net.minecraft.class_1792;
import net.minecraft.class_1829;
import net.minecraft.class_1834;

/**
 * Malice - a sword (attack 5, speed -3.0).
 * */

public class Malice extends class_1829 {
    public Malice(class_1792.class_1793 settings) {

        super(class_1834.field_8930, 5, -3.0f, settings);
    }
}

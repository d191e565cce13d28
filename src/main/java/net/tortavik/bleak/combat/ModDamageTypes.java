/*
 * Declares the registry key for the "bleak:malice" damage type so that code can look the type up
 * by its id.
 */
package net.tortavik.bleak.combat;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public class ModDamageTypes {
    public static final class_5321<class_8110> MALICE = class_5321.method_29179(
            class_7924.field_42534,
            new class_2960("bleak", "malice"));
}

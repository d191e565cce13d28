/*
 * Registers the malice_beam entity type under the bleak namespace with a 0.1 by 0.1 hitbox;
 * calling register() forces this class to initialize so the registration runs.
 */
package net.tortavik.bleak.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;
import net.tortavik.bleak.Bleak;

public class ModEntities {

    public static final class_1299<MaliceBeamEntity> MALICE_BEAM = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("bleak", "malice_beam"),
            FabricEntityTypeBuilder.create(class_1311.field_17715, MaliceBeamEntity::new)
                    .dimensions(class_4048.method_18385(0.1f, 0.1f))
                    .disableSummon()
                    .build()
    );

    public static void register() {
        Bleak.LOGGER.info("Registering entities for bleak");
    }
}

/*
 * Defines an invisible entity with no gravity that passes through blocks; spawn places it and adds
 * it to a server world. Each server tick raises a counter, and the beam removes itself once the
 * counter reaches LIFETIME_TICKS. It stores no data of its own.
 */
package net.tortavik.bleak.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;

/**
 * Short-lived, invisible marker entity.
 *
 *  Despawns after {@link #LIFETIME_TICKS} ticks.
 */
public class MaliceBeamEntity extends class_1297 {

    /**
     * At the standard 20 ticks per second, this is 1.25 seconds.
     */
    private static final int LIFETIME_TICKS = 25;

    private int ticksAlive = 0;

    public MaliceBeamEntity(class_1299<? extends MaliceBeamEntity> type, class_1937 world) {
        super(type, world);
        this.field_5960 = true;        // passes through blocks
        this.method_5875(true);        // no gravity
        this.method_5648(true);        // invisible
    }

    /**
     * The position is set before the entity is added, so it enters the world at the given point.
     */
    public static MaliceBeamEntity spawn(class_3218 world, double x, double y, double z) {
        MaliceBeamEntity beam = new MaliceBeamEntity(ModEntities.MALICE_BEAM, world);
        beam.method_5814(x, y, z);
        world.method_8649(beam);
        return beam;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Because of the pre-increment the counter counts 1 through 25, so removal happens on the
        // 25th server tick. Client copies never count.
        if (!this.method_37908().field_9236 && ++ticksAlive >= LIFETIME_TICKS) {
            this.method_31472();
        }
    }

    @Override
    public boolean method_5640(double distance) {
        // Render at any distance.
        return true;
    }

    @Override
    protected void method_5693() {}

    /**
     * Nothing is read or saved, so after a reload ticksAlive starts again at zero.
     */
    @Override
    protected void method_5749(class_2487 nbt) {}

    @Override
    protected void method_5652(class_2487 nbt) {}
}

package net.tortavik.bleak.client;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

// Data generation entrypoint run by the Fabric Loom data generator toolchain.
public class BleakDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // Creates an empty pack with no providers added, so a data generation run currently writes
        // no generated files.
        fabricDataGenerator.createPack();
    }
}

// Stand-in for Minecraft's StatusEffects: slowness, weakness and mining fatigue.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5909 = new class_1291(), field_5911 = new class_1291(), field_5901 = new class_1291();
}

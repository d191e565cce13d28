// Stand-in for Minecraft's MathHelper.
package net.minecraft;

public class class_3532 {
    public static int method_15387(int dividend, int divisor) {
        return Math.floorMod(dividend, divisor);
    }
}

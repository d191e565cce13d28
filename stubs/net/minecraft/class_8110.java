// Stand-in for Minecraft's DamageType: only the type of a damage type key.
package net.minecraft;

public class class_8110 {
}

// Stand-in for Minecraft's DoorBlock: a block two halves tall.
package net.minecraft;

public class class_2323 extends class_2248 {
    public static final class_2769<class_2756> field_10946 = new class_2769<>("half");

    @Override
    public class_2680 method_9564() {
        return super.method_9564().method_11657(field_10946, class_2756.field_12607);
    }
}

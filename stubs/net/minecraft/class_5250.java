// Stand-in for Minecraft's MutableText: a text that takes a formatting.
package net.minecraft;

public class class_5250 extends class_2561 {
    class_5250(String string) {
        super(string);
    }

    public class_5250 method_27692(class_124 formatting) {
        // Formatting is ignored here; Minecraft applies it to the style.
        return this;
    }
}

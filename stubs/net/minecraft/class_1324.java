// Stand-in for Minecraft's EntityAttributeInstance: a base value and the modifiers added to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1324 {
    private final List<class_1322> modifiers = new ArrayList<>();
    private final double base;

    public class_1324(class_1320 attribute) {
        this.base = attribute.defaultValue();
    }

    public double method_6194() {
        return Math.max(1, base + modifiers.stream().mapToDouble(class_1322::value).sum());
    }

    public void method_26837(class_1322 modifier) {
        // Unlike Minecraft, which throws, a repeated modifier id is added again.
        modifiers.add(modifier);
    }
}

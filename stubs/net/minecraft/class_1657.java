// Stand-in for Minecraft's PlayerEntity: what the player is shown, and its attack.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    // Messages shown on the action bar and in chat, in order.
    public final List<String> actionBar = new ArrayList<>(), chat = new ArrayList<>();

    public class_1657(class_1937 world, String name) {
        super(null, world);
        this.name = class_2561.method_43470(name);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        (overlay ? actionBar : chat).add(message.getString());
    }

    public void method_7324(class_1297 target) {
        class_1799 stack = method_6047();
        // Unlike Minecraft's attack, damage ignores enchantments, cooldown and criticals.
        float damage = 1 + (stack.method_7909() instanceof class_1829 sword ? sword.method_8020() : 0);
        if (target instanceof class_1309 living && living.method_5643(method_48923().method_48802(this), damage) && stack.method_7909() != null) {
            stack.method_7909().method_7873(stack, living, this);
        }
    }
}

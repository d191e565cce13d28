// Stand-in for Minecraft's Item: its settings, and what a hit with it does.
package net.minecraft;

public class class_1792 {
    private final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    public boolean method_24358() { return settings.fireproof; }
    public int method_7882() { return settings.maxCount; }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return false;
    }

    public static class class_1793 {
        private boolean fireproof;
        private int maxCount = 64;

        public class_1793 method_24359() {
            fireproof = true;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    }
}

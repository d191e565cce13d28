// Stand-in for Minecraft's ModelIdentifier: an identifier with a model variant.
package net.minecraft;

public class class_1091 extends class_2960 {
    final String variant;

    public class_1091(String namespace, String path, String variant) {
        super(namespace, path);
        this.variant = variant;
    }

    @Override
    public String toString() {
        return super.toString() + "#" + variant;
    }
}

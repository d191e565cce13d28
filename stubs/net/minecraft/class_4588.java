// Stand-in for Minecraft's VertexConsumer: keeps each finished vertex's position and light.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_4588 {
    // Each vertex: x, y, z, light.
    public final List<float[]> vertices = new ArrayList<>();
    private final float[] vertex = new float[4];

    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f pos = matrix.transformPosition(x, y, z, new Vector3f());
        vertex[0] = pos.x;
        vertex[1] = pos.y;
        vertex[2] = pos.z;
        return this;
    }

    /**
     * Color, texture, overlay and normal are ignored here, and only position and light are kept,
     * unlike a real vertex consumer.
     */
    public class_4588 method_22915(float r, float g, float b, float a) { return this; }
    public class_4588 method_22913(float u, float v) { return this; }
    public class_4588 method_22922(int overlay) { return this; }
    public class_4588 method_23763(Matrix3f matrix, float x, float y, float z) { return this; }

    public class_4588 method_22916(int light) {
        vertex[3] = light;
        return this;
    }

    public void method_1344() {
        vertices.add(vertex.clone());
    }
}

// Stand-in for Minecraft's ToolMaterials: the diamond tier and its attack bonus.
package net.minecraft;

public enum class_1834 implements class_1832 {
    field_8930(3.0F);

    private final float attackDamage;

    class_1834(float attackDamage) {
        this.attackDamage = attackDamage;
    }

    @Override
    public float method_8028() {
        return attackDamage;
    }
}

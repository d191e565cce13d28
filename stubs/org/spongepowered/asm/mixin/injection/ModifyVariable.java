// Stand-in for Mixin's @ModifyVariable: a method that replaces a variable of the target method.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ModifyVariable {
    String[] method();

    At at();

    boolean argsOnly() default false;
}

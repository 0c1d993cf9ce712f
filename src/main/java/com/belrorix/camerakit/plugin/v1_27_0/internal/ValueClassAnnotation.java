/*
 * Runtime-retained annotation naming a class, with a nullSafe flag that defaults to true.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ValueClassAnnotation {
    Class value();

    boolean nullSafe() default true;
}

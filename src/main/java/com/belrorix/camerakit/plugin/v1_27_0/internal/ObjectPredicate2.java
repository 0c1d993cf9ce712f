package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares a single-method yes-or-no test on any object.
 */
public interface ObjectPredicate2 {
    boolean test(Object obj);
}

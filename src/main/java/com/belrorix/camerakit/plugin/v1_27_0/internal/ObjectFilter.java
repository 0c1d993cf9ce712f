/*
 * Single-method predicate over any object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ObjectFilter {
    boolean test(Object obj);
}

/*
 * Interface for objects that expose a single value through getValue.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ValueHolder10 {

    Object getValue();
}

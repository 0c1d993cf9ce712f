/*
 * Abstract builder whose put adds a value and returns a builder.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ValueBuilder {
    public abstract ValueBuilder put(Object value);
}

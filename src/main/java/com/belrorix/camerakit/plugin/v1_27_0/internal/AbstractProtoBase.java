/*
 * Abstract base with two constructors, where the int one ignores its argument and delegates to the
 * no-argument one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractProtoBase {
    public AbstractProtoBase(int i) {
        this();
    }

    public AbstractProtoBase() {}
}

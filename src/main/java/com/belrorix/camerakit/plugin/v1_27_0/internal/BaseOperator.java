package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A multi-value source that applies an operator to an upstream source.
 */
public abstract class BaseOperator extends Observable2 {
    public final Publisher2 source;

    public BaseOperator(Publisher2 source) {
        this.source = source;
    }
}

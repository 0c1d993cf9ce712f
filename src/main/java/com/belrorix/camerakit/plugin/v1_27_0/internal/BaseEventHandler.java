package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A backpressured source that applies an operator to an upstream BaseStream.
 */
public abstract class BaseEventHandler extends BaseStream {
    public final BaseStream source;

    public BaseEventHandler(BaseStream source) {
        this.source = source;
    }
}

/*
 * Abstract ForwardingBase that wraps another one and rejects a null source at construction with a
 * NullPointerException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public abstract class SourceWrapper extends ForwardingBase {
    public final ForwardingBase source;

    public SourceWrapper(ForwardingBase source) {
        Objects.requireNonNull(source, "source is null");
        this.source = source;
    }
}

/*
 * A ForwardingBase subclass that only stores the given Source2 in a final field.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SourceWrapper3 extends ForwardingBase {

    public final Source2 source;

    public SourceWrapper3(Source2 source) {
        this.source = source;
    }
}

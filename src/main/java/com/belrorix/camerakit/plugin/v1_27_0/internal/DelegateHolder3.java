/*
 * Holds one Codec delegate; the two-argument constructor ignores its mask.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelegateHolder3 {
    public final Codec delegate;

    public DelegateHolder3(Codec delegate) {
        this.delegate = delegate;
    }

    public DelegateHolder3(Codec delegate, int mask) {
        this(delegate);
    }
}

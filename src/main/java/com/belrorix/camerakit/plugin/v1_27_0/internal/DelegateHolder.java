/*
 * Holds a single Delegate reference; the second constructor ignores its int argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelegateHolder {

    public final Delegate delegate;

    public DelegateHolder(Delegate delegate) {
        this.delegate = delegate;
    }

    public DelegateHolder(Delegate delegate, int i) {
        this(delegate);
    }
}

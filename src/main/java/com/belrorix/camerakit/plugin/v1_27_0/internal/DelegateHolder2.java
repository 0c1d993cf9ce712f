/*
 * Holds one DelegateHandle in a final field set by the constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelegateHolder2 {
    public final DelegateHandle delegate;

    public DelegateHolder2(DelegateHandle delegate) {
        this.delegate = delegate;
    }
}

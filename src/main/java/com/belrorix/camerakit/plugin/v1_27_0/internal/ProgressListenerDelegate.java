/*
 * Returns the listener given at construction as the delegate that DelegatingLogger asks for.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ProgressListenerDelegate extends DelegatingLogger {
    public final ProgressListener listener;

    public ProgressListenerDelegate(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public final ProgressListener getDelegate() {
        return this.listener;
    }
}

/*
 * Forwards stream callbacks to a delegate until a failure or a close is reported. After that,
 * incoming messages are not forwarded, and any that are Closeable are closed quietly so they are
 * not left open. Counts are always forwarded, and the closed flag is set before the delegate hears
 * of the failure or close.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;

public final class GuardedObserver implements BaseStream2 {
    public boolean closed;
    public final BaseStream2 delegate;

    public GuardedObserver(BaseStream2 baseStream2) {
        this.delegate = baseStream2;
    }

    @Override
    public final void onMessage(InputStreamSource inputStreamSource) {
        if (this.closed) {
            if (inputStreamSource instanceof Closeable) {
                Timeouts.closeQuietly((Closeable) inputStreamSource);
                return;
            }
            return;
        }
        this.delegate.onMessage(inputStreamSource);
    }

    @Override
    public final void onFailure(Throwable th) {
        this.closed = true;
        this.delegate.onFailure(th);
    }

    @Override
    public final void onCount(int i) {
        this.delegate.onCount(i);
    }

    @Override
    public final void onClosed(boolean z) {
        this.closed = true;
        this.delegate.onClosed(z);
    }
}

/*
 * A disposable holding a Runnable that runs when the base class reports disposal; toString shows
 * the disposed flag and the held value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RunnableDisposable3 extends AtomicReferenceDisposable {
    public RunnableDisposable3(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void onDisposed(Object obj) {
        ((Runnable) obj).run();
    }

    @Override
    public final String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + String.valueOf(get()) + ")";
    }
}

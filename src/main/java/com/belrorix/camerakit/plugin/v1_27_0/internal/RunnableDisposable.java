/*
 * AtomicReferenceDisposable that holds a Runnable, with a toString showing the cleared state and
 * the current value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RunnableDisposable extends AtomicReferenceDisposable {
    @Override
    public final String toString() {
        // String.valueOf turns a null value into "null" rather than throwing.
        return "RunnableDisposable(disposed=" + this.isCleared() + ", " + String.valueOf(this.get()) + ")";
    }

    public RunnableDisposable(Runnable runnable) {
        super(runnable);
    }
}

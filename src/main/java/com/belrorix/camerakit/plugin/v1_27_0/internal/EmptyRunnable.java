/*
 * Runnable whose run does nothing and whose toString returns the fixed text "EmptyRunnable".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }

    @Override // java.lang.Object
    public final String toString() {
        return "EmptyRunnable";
    }
}

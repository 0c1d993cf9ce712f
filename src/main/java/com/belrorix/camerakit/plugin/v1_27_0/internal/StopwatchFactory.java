/*
 * Supplier that returns a new Stopwatch on every call and never a shared one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StopwatchFactory implements ObjectSupplier {
    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ObjectSupplier
    public final Object get() {
        return new Stopwatch();
    }
}

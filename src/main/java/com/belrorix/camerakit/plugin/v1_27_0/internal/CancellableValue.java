/*
 * Pairs a fixed value with a MediaTimeline, returned as the primary and secondary values of
 * DualValueSource. The timeline field is not final and can be reassigned after construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CancellableValue implements DualValueSource {
    public MediaTimeline cancellable;
    public final Object value;

    public CancellableValue(MediaTimeline cancellable, Object obj) {
        this.value = obj;
        this.cancellable = cancellable;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final MediaTimeline getSecondaryValue() {
        return this.cancellable;
    }
}

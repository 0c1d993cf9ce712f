/*
 * Extension point whose value comes from valuePoint, while close shuts primary and then whatever
 * point is still held in the shared pending reference.
 */
package com.belrorix.camerakit.extension;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

public final class CompositeExtensionPoint implements Extension.Point {
    public final Extension.Point primary;
    public final AtomicReference pending;
    public final Extension.Point valuePoint;

    public CompositeExtensionPoint(final Extension.Point valuePoint, final Extension.Point primary, final AtomicReference pending) {
        this.valuePoint = valuePoint;
        this.primary = primary;
        this.pending = pending;
    }

    @Override
    public final void close() throws IOException {
        // If primary.close throws, the pending point is not closed and stays in the reference.
        primary.close();
        // getAndSet(null) takes the point atomically, so with repeated closes or other holders of
        // the same reference, only one caller closes it.
        Closeable pendingPoint = (Extension.Point) pending.getAndSet(null);
        if (pendingPoint != null) {
            pendingPoint.close();
        }
    }

    @Override
    public final Object getValue() {
        return valuePoint.getValue();
    }
}

/*
 * Extension point that pairs a value with a separate Closeable. getValue returns the value
 * unchanged, and close passes straight to the closeable.
 */
package com.belrorix.camerakit.extension;

import com.belrorix.camerakit.plugin.v1_27_0.internal.Preconditions5;

import java.io.Closeable;
import java.io.IOException;

public final class CloseableExtensionPoint implements Extension.Point, Closeable {
    public final Object value;
    public final Closeable closeable;

    public CloseableExtensionPoint(final Object value, final Closeable closeable) {
        // Only the closeable is checked; the value is stored unchecked.
        Preconditions5.checkNotNullParameter(closeable, "closeable");
        this.value = value;
        this.closeable = closeable;
    }

    @Override
    public final void close() throws IOException {
        closeable.close();
    }

    @Override
    public final Object getValue() {
        return value;
    }
}

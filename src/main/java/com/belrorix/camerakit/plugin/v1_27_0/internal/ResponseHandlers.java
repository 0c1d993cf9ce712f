package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;

/**
 * The handle of an export that never started: closing it does nothing.
 */
public final class ResponseHandlers implements Closeable {
    public static final ResponseHandlers INSTANCE = new ResponseHandlers();

    private ResponseHandlers() {
    }

    @Override
    public final void close() {
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Marks points of work for tracing; marks go to the debug trail of Logger3.
 */
public final class Tracer {
    public static final Tracer INSTANCE = new Tracer();

    private Tracer() {
    }

    public static void mark(String name) {
        Logger3.logger.trace(name);
    }
}

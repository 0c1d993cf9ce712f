package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The loggers that LogDispatcher forwards to.
 */
public final class LoggerRegistry {
    public static final CopyOnWriteArrayList<Logger2> loggers = new CopyOnWriteArrayList<>();

    private LoggerRegistry() {
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * Logging for the lens processor. INSTANCE passes a lens query result through unchanged after
 * logging its size; log reports an error that is handled where it happens.
 */
public final class ErrorLogger implements ValueMapper2 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final Object apply(Object value) {
        List lenses = (List) value;
        Preconditions5.checkNotNullParameter(lenses, "lenses");
        AbuseMonitoringLogger.dispatcher.debug("DefaultLensProcessor", "Query returned [" + lenses.size() + "] lenses");
        return lenses;
    }

    public static void log(Throwable error) {
        AbuseMonitoringLogger.dispatcher.error("CameraKit", error, "Handled error");
    }
}

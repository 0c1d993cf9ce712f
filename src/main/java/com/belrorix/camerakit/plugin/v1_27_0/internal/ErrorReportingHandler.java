package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.UnauthorizedApplicationException;
import com.belrorix.camerakit.common.Consumer;

/**
 * Sees the close status of every remote call. A call the backend refuses as UNAUTHENTICATED is
 * reported to the session's error handler as UnauthorizedApplicationException.
 */
public final class ErrorReportingHandler implements Function12 {
    public final Consumer errorHandler;
    public final UserAgent userAgent;

    public ErrorReportingHandler(Consumer errorHandler, UserAgent userAgent) {
        this.errorHandler = errorHandler;
        this.userAgent = userAgent;
    }

    @Override
    public final Object map(Object value) {
        ErrorInfo2 status = (ErrorInfo2) value;
        if (status.code == Serializer.UNAUTHENTICATED) {
            ApplicationInfo2 info = userAgent.appDetails;
            errorHandler.accept(new UnauthorizedApplicationException(info.getApplicationId(), info.apiToken,
                    info.packageName));
        }
        return kotlin.Unit.INSTANCE;
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Supplies the mapper that decides how a stream's errors are handled (for example retried).
 */
public interface ErrorHandlerProvider {
    ValueMapper2 errorHandler();
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The response of a resolver that failed: the error itself, which ResponsesCombiner raises only
 * when no resolver answered with content.
 */
public final class ErrorResponseMapper implements ValueMapper4 {
    public static final ErrorResponseMapper INSTANCE = new ErrorResponseMapper();

    @Override
    public final Object map(Object error) {
        Intrinsics2.checkNotNullParameter(error, "error");
        return error;
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CodedException extends ErrorCodeException {
    public CodedException(int code, Exception exception) {
        super(code, exception);
    }
}

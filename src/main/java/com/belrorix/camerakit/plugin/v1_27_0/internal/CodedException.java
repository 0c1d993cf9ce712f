/*
 * ErrorCodeException subtype whose two constructors pass a code together with either a cause or a
 * message straight to the superclass.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public class CodedException extends ErrorCodeException {
    public CodedException(int code, Exception exception) {
        super(code, exception);
    }

    public CodedException(String message, int code) {
        super(message, code);
    }
}

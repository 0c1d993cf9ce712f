/*
 * Concrete ProxyErrorException passing a status, message and cause unchanged to its parent.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProxyError extends ProxyErrorException {
    public ProxyError(int status, String message, Exception exception) {
        super(status, message, exception);
    }
}

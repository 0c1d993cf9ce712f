/*
 * RetryableIOException built from a message, passing null, false and 1 to super.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NamedSource2 extends RetryableIOException {
    public NamedSource2(String message) {
        super(message, null, false, 1);
    }
}

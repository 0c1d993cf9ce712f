/*
 * Mutable holder exposing an exception and a long timestamp as public fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CallResult {

    public Exception error;
    public long timestamp;

    public CallResult() {
    }

}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Base of the session option kinds; the int argument is ignored.
 */
public abstract class SessionOptionsBase {
    public SessionOptionsBase(int defaultConstructorMarker) {
    }
}

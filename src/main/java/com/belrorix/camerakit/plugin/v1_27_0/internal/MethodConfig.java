package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The service config entry of one method (or service), passed to the call in its options under
 * KEY.
 */
public final class MethodConfig {
    public static final CallOptions.Key KEY = new CallOptions.Key("method-config", null);
}

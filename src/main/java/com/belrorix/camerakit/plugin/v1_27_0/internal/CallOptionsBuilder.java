package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Executor;

/**
 * Mutable copy of {@link CallOptions} fields; {@code new CallOptions(builder)} freezes it.
 */
public final class CallOptionsBuilder {
    public Executor executor;
    public String compressorName;
    public Object credentials;
    public Object[][] customOptions = new Object[0][2];
    public Boolean waitForReady;
}

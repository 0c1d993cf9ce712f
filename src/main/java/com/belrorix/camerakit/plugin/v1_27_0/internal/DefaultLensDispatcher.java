/*
 * Builder whose base class is seeded with the default LensPerformanceEvent instance; it adds
 * nothing else.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultLensDispatcher extends MessageBuilder2 {
    public DefaultLensDispatcher() {
        super(LensPerformanceEvent.getDefaultInstance());
    }
}

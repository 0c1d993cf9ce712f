/*
 * Shared factory whose create method returns a new ValueSingleSource holding the Integer 0 on each
 * call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ZeroValueProvider implements FrameSource2 {
    public static final ZeroValueProvider INSTANCE = new ZeroValueProvider();

    @Override
    public final LensRequestExecutor create() {
        Integer value = 0;
        NullChecks.requireParameter(value, "value");
        return new ValueSingleSource(value);
    }
}

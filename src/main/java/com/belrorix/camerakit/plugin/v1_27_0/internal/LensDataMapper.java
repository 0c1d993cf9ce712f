/*
 * Maps a CodecHost to a NativeLogSource built from DefaultScheduler4.INSTANCE and
 * LensesInstrumentation.logEvents. The host is only null-checked and is not passed on.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensDataMapper extends FunctionBase implements ValueMapper4 {
    public final Clock clock;

    public LensDataMapper() {
        super(1);
        clock = DefaultScheduler4.INSTANCE;
        LensesInstrumentation toOverride = LensesInstrumentation.INSTANCE;
    }

    @Override
    public final Object map(Object t) {
        CodecHost lensCore = (CodecHost) t;
        Preconditions5.checkNotNullParameter(lensCore, "");
        return new NativeLogSource(clock, LensesInstrumentation.logEvents);
    }
}

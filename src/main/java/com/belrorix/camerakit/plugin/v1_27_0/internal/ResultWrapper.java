package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResultWrapper extends FunctionBase implements ValueMapper4 {
    /**
     * Stateless shared instance; it wraps each CodecHost in a new LensCoreEffectHolder.
     */
    public static final ResultWrapper INSTANCE = new ResultWrapper();

    public ResultWrapper() {
        super(1);
    }

    @Override
    public final Object map(Object obj) {
        CodecHost lensCore2 = (CodecHost) obj;
        // Null input fails here, before any wrapper is created.
        Intrinsics2.checkNotNullParameter(lensCore2, "it");
        return new LensCoreEffectHolder(lensCore2);
    }
}

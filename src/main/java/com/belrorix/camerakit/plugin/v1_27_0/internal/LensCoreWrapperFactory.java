/*
 * Stateless singleton one-argument function that wraps a non-null CodecHost in a new
 * LensCoreHolder on each call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreWrapperFactory extends LambdaBase implements ValueMapper4 {
    public static final LensCoreWrapperFactory INSTANCE = new LensCoreWrapperFactory();

    public LensCoreWrapperFactory() {
        super(1);
    }

    @Override
    public final Object map(Object obj) {
        CodecHost lensCore2 = (CodecHost) obj;
        Intrinsics2.checkNotNullParameter(lensCore2, "lensCore");
        return new LensCoreHolder(lensCore2);
    }
}

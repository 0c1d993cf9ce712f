/*
 * Stateless one-argument function, shared through INSTANCE, that casts its argument to CodecHost,
 * rejects null, and wraps it in a new LensCoreProvider4.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreMapper4 extends Lambda implements Function12 {
    public static final LensCoreMapper4 INSTANCE = new LensCoreMapper4();

    public LensCoreMapper4() {
        super(1);
    }

    @Override
    public final Object map(Object obj) {
        CodecHost lensCore = (CodecHost) obj;
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        return new LensCoreProvider4(lensCore);
    }
}

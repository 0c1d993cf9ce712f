/*
 * Stateless mapper, shared through INSTANCE, that wraps a lens core in a new LensCoreSession on
 * each call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreMapper9 extends FunctionBase implements ValueMapper4 {

    public static final LensCoreMapper9 INSTANCE = new LensCoreMapper9();

    @Override
    public final Object map(Object obj) {
        // Input that is not a CodecHost fails here with ClassCastException.
        CodecHost lensCore2 = (CodecHost) obj;
        Preconditions5.checkNotNullParameter(lensCore2, "lensCore");
        return new LensCoreSession(lensCore2);
    }
    public LensCoreMapper9() {
        super(1);
    }
}

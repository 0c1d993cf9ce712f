/*
 * Wraps another ValueMapper4. It casts each input to CodecHost and checks it is not null under the
 * name lensCore before delegating.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreMapper3 extends FunctionBase implements ValueMapper4 {
    public final ValueMapper4 mapper;

    public LensCoreMapper3(ValueMapper4 valueMapper4) {
        super(1);
        this.mapper = valueMapper4;
    }

    @Override
    public final Object map(Object obj) {
        CodecHost lensCore = (CodecHost) obj;
        Preconditions5.checkNotNull(lensCore, "lensCore");
        return this.mapper.map(lensCore);
    }
}

/*
 * Stateless one-argument function, shared through INSTANCE, that casts its input to CodecHost,
 * checks it under the parameter name lensCore, and wraps it in a new LensCoreHolder.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreHolderMapper extends FunctionBase implements UnaryFunction {
    public static final LensCoreHolderMapper INSTANCE = new LensCoreHolderMapper();

    public LensCoreHolderMapper() {
        super(1);
    }

    @Override
    public final Object map(Object obj) {
        CodecHost codecHost = (CodecHost) obj;
        ParameterChecks.checkNotNullParameter(codecHost, "lensCore");
        return new LensCoreHolder(codecHost);
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

/**
 * Creates a video encoder's codec session the first time it is needed.
 */
public final class CodecSessionFactory extends LambdaBase implements Function0 {
    public final AsyncVideoEncoder encoder;

    public CodecSessionFactory(AsyncVideoEncoder encoder) {
        super(0);
        this.encoder = encoder;
    }

    @Override
    public final Object invoke() {
        return AsyncVideoEncoder.createCodec_delegate$lambda$0(encoder);
    }
}

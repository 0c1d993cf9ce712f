/*
 * Zero-argument function that holds two buffer sizes and builds a text describing them each time
 * invoke is called, so the string is only made when someone asks for it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class BufferSizeDescription extends LambdaBase implements Function0 {
    public final int minBufferSize;
    public final int preferredBufferSize;

    public BufferSizeDescription(int minBufferSize, int preferredBufferSize) {
        super(0);
        this.minBufferSize = minBufferSize;
        this.preferredBufferSize = preferredBufferSize;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Function0
    public final Object invoke() {
        // For sizes 1024 and 4096 this returns "minBufferSize: 1024, preferredBufferSize: 4096".
        return "minBufferSize: " + this.minBufferSize + ", preferredBufferSize: " + this.preferredBufferSize;
    }
}

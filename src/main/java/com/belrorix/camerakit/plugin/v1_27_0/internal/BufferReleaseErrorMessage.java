/*
 * A no-argument function whose invoke returns a fixed message about failing to return an audio
 * buffer to the pool; INSTANCE is one shared copy.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BufferReleaseErrorMessage extends LambdaBase implements NullaryFunction {
    public static final BufferReleaseErrorMessage INSTANCE = new BufferReleaseErrorMessage();

    public BufferReleaseErrorMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to return the audio buffer to the pool";
    }
}

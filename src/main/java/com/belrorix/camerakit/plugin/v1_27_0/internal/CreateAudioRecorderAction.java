/*
 * Shared no-argument function whose invoke always returns the fixed label string create audio
 * recorder.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CreateAudioRecorderAction extends LambdaBase implements NoArgFunction {

    public static final CreateAudioRecorderAction INSTANCE = new CreateAudioRecorderAction();

    public CreateAudioRecorderAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "create audio recorder";
    }
}

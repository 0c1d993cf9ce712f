/*
 * Produces a setup message by appending the configuration's string form, or null when it is null,
 * to a fixed prefix.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SetupConfigLambda extends LambdaBase implements Producer {
    public final AudioRecorderConfiguration config;

    public SetupConfigLambda(AudioRecorderConfiguration config) {
        super(0);
        this.config = config;
    }

    @Override
    public final Object invoke() {
        return "Setup with the config: " + this.config;
    }
}

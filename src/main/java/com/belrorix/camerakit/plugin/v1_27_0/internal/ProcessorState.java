package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A processor's state with its configuration, if it has one.
 */
public final class ProcessorState {
    public final ProcessorConfig config;

    public ProcessorState(ProcessorConfig config) {
        this.config = config;
    }
}

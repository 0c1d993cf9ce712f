package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The lens core's remote asset channel: the asset requests of lenses, and the sink that takes the
 * descriptors of the fetched assets back.
 */
public interface TelemetrySource {
    Observable2 getStreams();

    ErrorConsumer2 getDescriptorSink();
}

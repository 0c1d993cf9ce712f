/*
 * Consumer that, on each accept, passes the value to Checks2.requireNull and then calls
 * DelayScheduler.dispatch with the stored registry, the playback parameters and null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SourceSubscriber implements ValueConsumer2 {
    public final ConcurrentRegistry source;
    public final PlaybackParameters subscriber;

    public SourceSubscriber(ConcurrentRegistry registry, PlaybackParameters playbackParameters) {
        this.source = registry;
        this.subscriber = playbackParameters;
    }

    @Override
    public final void accept(Object value) {
        ConcurrentRegistry registry = this.source;
        PlaybackParameters playbackParams = this.subscriber;
        Checks2.requireNull(value);
        DelayScheduler.dispatch(registry, playbackParams, null);
    }
}

/*
 * Passes the received value to Checks2.requireNull and otherwise ignores it. It then calls
 * DelayScheduler.schedule with the captured registry, load event and media load data, and a null
 * PlaybackSettingsControl.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConsumerDelegate implements ValueConsumer2 {

    public final ConcurrentRegistry source;
    public final LoadEvent target;
    public final MediaLoadData observer;

    public ConsumerDelegate(ConcurrentRegistry sourceNonNull, LoadEvent ownerNonNull, MediaLoadData item) {
        this.source = sourceNonNull;
        this.target = ownerNonNull;
        this.observer = item;
    }

    @Override
    public final void accept(Object it) {
        ConcurrentRegistry source = this.source;
        LoadEvent target = this.target;
        MediaLoadData observer = this.observer;
        Checks2.requireNull(it);
        DelayScheduler.schedule(source, target, observer, (PlaybackSettingsControl) null);
    }
}

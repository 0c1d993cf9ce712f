/*
 * Consumer that checks its argument with Checks2.requireNull and then calls
 * DelayScheduler.dispatchLoadEvent with the captured registry, load info, media data and null. The
 * argument itself is not forwarded.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TripleArgHandler implements ValueConsumer2 {
    public final ConcurrentRegistry registry;
    public final LoadEventInfo info;
    public final MediaLoadData mediaData;

    public TripleArgHandler(ConcurrentRegistry registry, LoadEventInfo info, MediaLoadData mediaData) {
        this.registry = registry;
        this.info = info;
        this.mediaData = mediaData;
    }

    @Override
    public final void accept(Object obj) {
        Checks2.requireNull(obj);
        DelayScheduler.dispatchLoadEvent(this.registry, this.info, this.mediaData, null);
    }
}

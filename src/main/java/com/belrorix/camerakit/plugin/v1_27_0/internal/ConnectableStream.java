/*
 * Track source built on two observables, a predicate and an owner. Its disposable comes from
 * flat-mapping the first observable through LensCoreFlowMapper and subscribing at once.
 * FlowableConverter produces its config from this instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConnectableStream implements TrackSource {
    public final Observable2 first;
    public final Observable2 second;
    public final ValueMapper4 predicate;
    public final SchedulerProvider3 owner;
    
    public ConnectableStream(final SchedulerProvider3 owner, final Observable2 first, final Observable2 second, final ValueMapper4 predicate) {
        this.first = first;
        this.second = second;
        this.predicate = predicate;
        this.owner = owner;
    }
    
    /**
     * True when the event is one of four lens event types whose FilterInfo has audio analysis, or
     * has an audio effect while b is true. For example, an effect without analysis and with b
     * false gives false, and any other event type gives false.
     */
    public static final boolean isEligible(final ConnectableStream yh, final TimedAction ht, final boolean b) {
        if (ht instanceof LensEvent3) {
            final FilterInfo b2 = ((LensEvent3)ht).info;
            return b2.hasAudioAnalysis || (b2.hasAudioEffect && b);
        }
        if (ht instanceof LensIdEvent) {
            final FilterInfo b3 = ((LensIdEvent)ht).info;
            return b3.hasAudioAnalysis || (b3.hasAudioEffect && b);
        }
        if (ht instanceof LensRemovedEvent) {
            final FilterInfo b4 = ((LensRemovedEvent)ht).info;
            return b4.hasAudioAnalysis || (b4.hasAudioEffect && b);
        }
        if (ht instanceof ErrorEvent) {
            final FilterInfo b5 = ((ErrorEvent)ht).info;
            return b5.hasAudioAnalysis || (b5.hasAudioEffect && b);
        }
        return false;
    }
    
    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }
    
    @Override
    public final Disposable2 getDisposable() {
        return this.first.flatMapCompletable(new LensCoreFlowMapper(this)).subscribe();
    }
}

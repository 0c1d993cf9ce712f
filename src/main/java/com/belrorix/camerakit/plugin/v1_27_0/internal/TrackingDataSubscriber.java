/*
 * Function applied to a core manager wrapper that installs a tracking data listener; each received
 * byte array is logged and emitted to the emitter as the next value. Invoking it returns the unit
 * value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class TrackingDataSubscriber extends AbstractLambda implements UnaryFunction {
    public final Emitter2 emitter;

    public TrackingDataSubscriber(Emitter2 emitter) {
        super(1);
        this.emitter = emitter;
    }

    public static final void onTrackingData(Emitter2 emitter, byte[] trackingData) {
        Intrinsics2.checkNotNullParameter(emitter, "$emitter");
        Intrinsics2.checkNotNullParameter(trackingData, "trackingData");
        AbuseMonitoringLogger.dispatcher.debug("DefaultTracker", "TrackingData received");
        ((SubscriberRef) emitter).onNext(trackingData);
    }

    @Override
    public final Object invoke(Object wrapper) {
        this.subscribe((LSCoreManagerWrapper) wrapper);
        return Unit3.INSTANCE;
    }

    public final void subscribe(LSCoreManagerWrapper $this$postAndAddToDispose) {
        Intrinsics2.checkNotNullParameter($this$postAndAddToDispose, "$this$postAndAddToDispose");
        AbuseMonitoringLogger.dispatcher.debug("DefaultTracker", "New raw TrackingData subscription");
        Emitter2 emitter = this.emitter;
        // The emitter is copied to a local so the listener lambda captures only it, not this
        // function object.
        $this$postAndAddToDispose.setTrackingDataListener(trackingData -> onTrackingData(emitter, trackingData));
    }
}

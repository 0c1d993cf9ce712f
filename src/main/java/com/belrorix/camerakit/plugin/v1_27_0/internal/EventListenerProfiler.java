/*
 * Turns lensCore callbacks into one shared event stream through publish().refCount(). On
 * subscription, subscribeEvents registers an EventForwarder handle on the core. It also attaches a
 * dispose action that later adds a handle for the metrics key, restoring the metrics listener.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EventListenerProfiler implements PermissionsRef {
    public final RefCountedObservable events;

    public EventListenerProfiler(CodecHost lensCore) {
        Preconditions5.checkParameterIsNotNull(lensCore, "lensCore");
        this.events = Observable3.create(emitter -> subscribeEvents(lensCore, emitter)).publish().refCount();
    }

    public static final void resetMetricsListener(CodecHost lensCore2) {
        Preconditions5.checkParameterIsNotNull(lensCore2, "$lensCore");
        AbuseMonitoringLogger.dispatcher.debug("EventListenerProfiler", "reset MetricsListener");
        lensCore2.handles.add(lensCore2.createHandle(MetricsKey.INSTANCE));
    }

    public static final void subscribeEvents(CodecHost lensCore2, EventEmitter emitter) {
        Preconditions5.checkParameterIsNotNull(lensCore2, "$lensCore");
        Preconditions5.checkParameterIsNotNull(emitter, "emitter");
        // Casting to EmitterImpl lets DisposableHelper.set store the reset action in the emitter
        // itself.
        EmitterImpl emitterImpl = (EmitterImpl) emitter;
        // If the subscriber is already gone, the core is left unchanged.
        if (!emitterImpl.isDisposed()) {
            // Restores the metrics listener once the subscription is disposed
            DisposableHelper.set(emitterImpl, Disposables2.fromAction(() -> resetMetricsListener(lensCore2)));
            // The forwarder handle is added only after the reset action is attached.
            lensCore2.handles.add(lensCore2.createHandle(new EventForwarder(emitter)));
        }
    }

    @Override
    public final Observable3 current() {
        return this.events;
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The stream view of a TrackSource: subscribing starts it through getDisposable, disposing the
 * subscription disposes what that returned. Nothing is emitted.
 */
public final class FlowableConverter {
    private FlowableConverter() {
    }

    public static Observable3 toObservable(TrackSource source) {
        return new Observable3() {
            @Override
            protected void subscribeActual(Subscriber2 observer) {
                SubscriberRef parent = new SubscriberRef(observer);
                observer.onSubscribe(parent);
                Disposable2 started;
                try {
                    started = source.getDisposable();
                } catch (Throwable e) {
                    ErrorReporter2.throwIfFatal(e);
                    if (!parent.isDisposed()) {
                        observer.onError(e);
                    } else {
                        SchedulerPlugins.onError(e);
                    }
                    return;
                }
                DisposableHelper.set(parent, started);
            }
        };
    }
}

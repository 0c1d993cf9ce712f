/*
 * Forwards items and completion downstream. On the first error it asks the mapper for a fallback
 * source and subscribes itself to it. terminated means that first error has been handled, and
 * finished means completion was delivered. A later error from the fallback goes straight
 * downstream, while an error after completion goes to SchedulerPlugins.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MappingObserver implements Subscriber2 {

    public final Subscriber2 downstream;
    public final ValueMapper2 mapper;
    public final ReferenceDisposable disposables;
    public boolean terminated;
    public boolean finished;

    public MappingObserver(Subscriber2 downstream, ValueMapper2 mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.disposables = new ReferenceDisposable();
    }

    @Override
    public final void onComplete() {
        if (finished) return;
        finished = true;
        // Also sets terminated, so an error after completion is never passed to the mapper.
        terminated = true;
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable t) {
        // Terminated but not finished means a fallback is already running, so its errors are not
        // remapped again.
        if (terminated) {
            if (finished) {
                SchedulerPlugins.onError(t);
                return;
            }
            downstream.onError(t);
            return;
        }
        terminated = true;
        ObservableSource next = null;
        try {
            next = (ObservableSource) mapper.apply(t);
        } catch (Throwable mapperError) {
            ErrorReporter2.throwIfFatal(mapperError);
            // Keeps both the original error and the mapper's error; fatal throwables are rethrown
            // first by throwIfFatal.
            downstream.onError(new CompositeException(t, mapperError));
            return;
        }
        // A null fallback is reported as a NullPointerException whose cause is the original error.
        if (next == null) {
            NullPointerException nullError = new NullPointerException("Observable is null");
            nullError.initCause(t);
            downstream.onError(nullError);
            return;
        }
        // Resubscribing this same observer makes onSubscribe swap the old upstream out of
        // disposables.
        next.subscribe(this);
    }

    @Override
    public final void onSubscribe(Disposable2 subscription) {
        DisposableHelper.replace(disposables, subscription);
    }

    @Override
    public final void onNext(Object value) {
        // Items that arrive after completion are dropped.
        if (finished) return;
        downstream.onNext(value);
    }
}

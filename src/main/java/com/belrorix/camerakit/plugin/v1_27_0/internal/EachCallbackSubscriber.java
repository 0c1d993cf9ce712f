/*
 * The done flag lets only the first terminal event through: later values and completions are
 * dropped, and later errors go to SchedulerPlugins.onError. A throwing onNext callback disposes
 * upstream and becomes an error. A throwing onComplete callback turns the completion into an
 * error.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Calls the callbacks for each event before passing it on: onNext, onError, onComplete, then
 * onAfterTerminate once a terminal event has been passed on.
 */
public final class EachCallbackSubscriber implements Subscriber2, Disposable2 {
    public final Subscriber2 downstream;
    public final ErrorConsumer2 onNext;
    public final ErrorConsumer2 onError;
    public final Action3 onComplete;
    public final Action3 onAfterTerminate;
    public Disposable2 upstream;
    public boolean done;

    public EachCallbackSubscriber(Subscriber2 downstream, ErrorConsumer2 onNext, ErrorConsumer2 onError,
            Action3 onComplete, Action3 onAfterTerminate) {
        this.downstream = downstream;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // Only a d that validate accepts is stored, and this wrapper rather than d goes
        // downstream, so disposal from downstream passes through dispose().
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object value) {
        if (this.done) {
            return;
        }
        try {
            this.onNext.accept(value);
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            // Upstream is disposed before the error is sent, so it sends no more values after the
            // callback has failed.
            this.upstream.dispose();
            onError(e);
            return;
        }
        this.downstream.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        if (this.done) {
            SchedulerPlugins.onError(e);
            return;
        }
        // Set before the callback runs, so an error re-entering from the callback or from
        // downstream goes to SchedulerPlugins.
        this.done = true;
        try {
            this.onError.accept(e);
        } catch (Throwable inner) {
            ErrorReporter2.throwIfFatal(inner);
            // Downstream then receives both the original error and the callback's failure
            // together.
            e = new CompositeException(e, inner);
        }
        this.downstream.onError(e);
        afterTerminate();
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        try {
            this.onComplete.run();
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            // done is still false here, so onError goes ahead and downstream gets the callback's
            // failure in place of completion.
            onError(e);
            return;
        }
        // Set only after onComplete succeeds, which is why the failure path above can still
        // deliver an error.
        this.done = true;
        this.downstream.onComplete();
        afterTerminate();
    }

    private void afterTerminate() {
        try {
            // Downstream has already terminated, so a failure here can only be reported to
            // SchedulerPlugins.
            this.onAfterTerminate.run();
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            SchedulerPlugins.onError(e);
        }
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}

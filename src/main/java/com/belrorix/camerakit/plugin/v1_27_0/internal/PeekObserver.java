/*
 * Passes a subscription, error or completion from upstream to a Subscriber3 while running the
 * parent's hooks around each, and acts as the downstream's Disposable2. A failing subscribe hook
 * stores DISPOSED in upstream. Later error and completion signals check that marker to stay away
 * from the downstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Observer of a SubscriberWrapper: runs its callbacks around the signals it passes on. In the
 * wrapper, scheduler is the subscribe hook, observeScheduler the error hook, onNext the completion
 * hook, onError the terminate hook, onComplete the after-terminate hook and onSubscribe the dispose
 * hook.
 */
public final class PeekObserver implements Subscriber3, Disposable2 {
    public final SubscriberWrapper parent;
    public final Subscriber3 downstream;
    public Disposable upstream;

    public PeekObserver(SubscriberWrapper parent, Subscriber3 downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        try {
            // If the hook throws, upstream is disposed and the downstream still gets onSubscribe,
            // with the disposed marker, before the error.
            parent.scheduler.accept(d);
        } catch (Throwable ex) {
            ErrorReporter2.throwIfFatal(ex);
            d.dispose();
            upstream = DisposableHelper.DISPOSED;
            downstream.onSubscribe(DisposableHelper.DISPOSED);
            downstream.onError(ex);
            return;
        }
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // The downstream was already given an error, so this one goes to the global handler.
        if (upstream == DisposableHelper.DISPOSED) {
            SchedulerPlugins.onError(e);
            return;
        }
        try {
            parent.observeScheduler.accept(e);
            parent.onError.run();
        } catch (Throwable ex) {
            ErrorReporter2.throwIfFatal(ex);
            // A hook failure is joined with the original error, and the downstream gets both.
            e = new CompositeException(e, ex);
        }
        downstream.onError(e);
        doAfter();
    }

    @Override
    public final void onComplete() {
        if (upstream == DisposableHelper.DISPOSED) {
            return;
        }
        try {
            // If either hook throws, the downstream gets that error instead of completion, and the
            // after-terminate hook is skipped.
            parent.onNext.run();
            parent.onError.run();
        } catch (Throwable ex) {
            ErrorReporter2.throwIfFatal(ex);
            downstream.onError(ex);
            return;
        }
        downstream.onComplete();
        doAfter();
    }

    public final void doAfter() {
        try {
            parent.onComplete.run();
        } catch (Throwable ex) {
            ErrorReporter2.throwIfFatal(ex);
            // The downstream has already terminated, so hook failures go to the global handler.
            SchedulerPlugins.onError(ex);
        }
    }

    @Override
    public final void dispose() {
        try {
            // A failing dispose hook is reported, and upstream is still disposed.
            parent.onSubscribe.run();
        } catch (Throwable ex) {
            ErrorReporter2.throwIfFatal(ex);
            SchedulerPlugins.onError(ex);
        }
        upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return upstream == DisposableHelper.DISPOSED;
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

/**
 * Base of the sources that only complete or fail, observed by a Subscriber3.
 */
public abstract class PublisherSource {

    public void subscribe(Subscriber3 observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            SchedulerPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    protected abstract void subscribeActual(Subscriber3 observer);

    /** Runs the action for each subscriber, then completes, or fails with what it threw. */
    public static ActionCompletable fromAction(ThrowingRunnable action) {
        Objects.requireNonNull(action, "action is null");
        return new ActionCompletable(action);
    }

    /**
     * Subscribes for the side effects alone: completion is ignored and an error goes to
     * SchedulerPlugins.onError. Disposing the result disposes the upstream.
     */
    public final Disposable2 subscribeQuietly() {
        QuietObserver observer = new QuietObserver();
        subscribe(observer);
        return observer;
    }

    static final class QuietObserver extends java.util.concurrent.atomic.AtomicReference implements Subscriber3, Disposable2 {
        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onError(Throwable e) {
            lazySet(DisposableHelper.DISPOSED);
            SchedulerPlugins.onError(e);
        }

        @Override
        public void onComplete() {
            lazySet(DisposableHelper.DISPOSED);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }
    }
}

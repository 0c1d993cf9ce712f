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

    /** Subscribes to all sources at once; errors are collected and reported once all have ended. */
    public static PublisherSource merge(java.util.List sources) {
        Objects.requireNonNull(sources, "sources is null");
        return new IterableCompletable(sources);
    }

    /** Subscribes to all sources at once; errors are collected and reported once all have ended. */
    public static PublisherSource mergeArray(PublisherSource... sources) {
        Objects.requireNonNull(sources, "sources is null");
        if (sources.length == 0) {
            return CompletedCompletable.INSTANCE;
        }
        return new CompletableMergeArray(sources);
    }

    public final SubscriberWrapper doOnComplete(ThrowingRunnable onComplete) {
        EmptyAction2 empty = SharedInstances3.secondaryService;
        return new SubscriberWrapper(this, SharedInstances3.tertiaryService, onComplete, empty, empty);
    }

    /** Errors go to onError; onDispose runs when the downstream disposes. */
    public final SubscriberWrapper subscribeCallbacks(ValueConsumer onError, ThrowingRunnable onComplete,
            ThrowingRunnable onTerminate, ThrowingRunnable onDispose) {
        return new SubscriberWrapper(this, onError, onComplete, onTerminate, onDispose);
    }

    public final SubscriberWrapper doOnLifecycle(ErrorConsumer2 onSubscribe, Action3 onComplete,
            Action3 onTerminate, ThrowingRunnable onDispose) {
        Objects.requireNonNull(onSubscribe, "onSubscribe is null");
        PublisherSource subscribed = peek(onSubscribe::accept, SharedInstances3.tertiaryService,
                SharedInstances3.secondaryService);
        return new SubscriberWrapper(subscribed, SharedInstances3.tertiaryService, onComplete::run, onTerminate::run,
                onDispose);
    }

    /** Subscribes to next once this completes; an error of this skips next. */
    public final CompletableChain andThen(PublisherSource next) {
        Objects.requireNonNull(next, "next is null");
        return new CompletableChain(this, next);
    }

    /**
     * Calls onSubscribe with the upstream handle, onError with an error and onComplete on
     * completion, each before the signal is passed on.
     */
    public final PublisherSource peek(ValueConsumer onSubscribe, ValueConsumer onError, ThrowingRunnable onComplete) {
        PublisherSource source = this;
        return new PublisherSource() {
            @Override
            protected void subscribeActual(Subscriber3 observer) {
                source.subscribe(new Subscriber3() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        onSubscribe.accept(d);
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            onError.accept(e);
                        } catch (Throwable inner) {
                            ErrorReporter2.throwIfFatal(inner);
                            SchedulerPlugins.onError(inner);
                        }
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        try {
                            onComplete.run();
                        } catch (Throwable e) {
                            ErrorReporter2.throwIfFatal(e);
                            observer.onError(e);
                            return;
                        }
                        observer.onComplete();
                    }
                });
            }
        };
    }

    /**
     * Subscribes with a completion action and an error consumer; the subscription sits in
     * container until it ends.
     */
    /** Subscribes and ignores completion; errors go to the global error handler. */
    public final Disposable2 subscribe() {
        return subscribe(new DisposeOnClose(), () -> { }, error -> SchedulerPlugins.onError((Throwable) error));
    }

    public final Disposable2 subscribe(DisposeOnClose container, ThrowingRunnable onComplete, ValueConsumer onError) {
        ContainerObserver observer = new ContainerObserver(container, onComplete, onError);
        container.add(observer);
        subscribe(observer);
        return observer;
    }

    static final class ContainerObserver extends java.util.concurrent.atomic.AtomicReference implements Subscriber3, Disposable2 {
        final DisposeOnClose container;
        final ThrowingRunnable onComplete;
        final ValueConsumer onError;

        ContainerObserver(DisposeOnClose container, ThrowingRunnable onComplete, ValueConsumer onError) {
            this.container = container;
            this.onComplete = onComplete;
            this.onError = onError;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onError(Throwable e) {
            if (get() != DisposableHelper.DISPOSED) {
                lazySet(DisposableHelper.DISPOSED);
                try {
                    onError.accept(e);
                } catch (Throwable inner) {
                    ErrorReporter2.throwIfFatal(inner);
                    SchedulerPlugins.onError(inner);
                }
            } else {
                SchedulerPlugins.onError(e);
            }
            container.delete(this);
        }

        @Override
        public void onComplete() {
            if (get() != DisposableHelper.DISPOSED) {
                lazySet(DisposableHelper.DISPOSED);
                try {
                    onComplete.run();
                } catch (Throwable e) {
                    ErrorReporter2.throwIfFatal(e);
                    SchedulerPlugins.onError(e);
                }
            }
            container.delete(this);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            container.delete(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }
    }

    public final PublisherSource subscribeOn(SchedulerHandle scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new CompletableSubscribeOn2(this, scheduler);
    }

    /** Runs onFinally once, after completion, error or dispose. */
    public final PublisherSource doFinally(ThrowingRunnable onFinally) {
        Objects.requireNonNull(onFinally, "onFinally is null");
        return new CompletableDoFinally(this, onFinally);
    }

    /** Runs this again each time it completes, until the policy says stop. */
    public final PublisherSource applyPolicy(RetryPolicy policy) {
        Objects.requireNonNull(policy, "policy is null");
        return new CompletableRepeatUntil(this, policy);
    }

    /** onDispose runs when the downstream disposes. */
    public final SubscriberWrapper doOnDispose(ThrowingRunnable onDispose) {
        EmptyAction2 empty = SharedInstances3.secondaryService;
        return new SubscriberWrapper(this, SharedInstances3.tertiaryService, empty, empty, onDispose);
    }

    /** Runs this and other at once; completes once both have completed. */
    public final PublisherSource mergeWith(PublisherSource other) {
        Objects.requireNonNull(other, "other is null");
        return mergeArray(this, other);
    }

    /** Turns an error into completion. */
    public final PublisherSource onErrorComplete() {
        return new CompletableOnErrorComplete2(this);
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

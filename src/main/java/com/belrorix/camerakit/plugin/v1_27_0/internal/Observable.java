/*
 * Base for sources that end with completion or an error and carry no values. subscribe null-checks
 * the observer and hands it to subscribeActual, which each subclass supplies. The factories and
 * operators wrap this source, or their arguments, in a new object of an operator class. The
 * callback subscribe overloads build a CompletableCallbackObserver, subscribe it and return it as
 * the handle for disposing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

/**
 * Base of the sources that only complete or fail.
 */
public abstract class Observable implements StreamSource {

    @Override
    public final void subscribe(Downstream observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Apart from what throwIfFatal rethrows, a failure goes to SchedulerPlugins.onError
            // and then leaves as the cause of a NullPointerException, the only other type this
            // method lets out.
            ErrorReporter2.throwIfFatal(e);
            SchedulerPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    protected abstract void subscribeActual(Downstream observer);

    public static Observable fromRunnable(Runnable run) {
        Objects.requireNonNull(run, "run is null");
        return new RunnableCompletable(run);
    }

    public static Observable fromAction(Action3 action) {
        Objects.requireNonNull(action, "action is null");
        // action::run adapts Action3 to Runnable, so both factories share RunnableCompletable.
        return new RunnableCompletable(action::run);
    }

    public final Observable2 andThen(Publisher2 next) {
        Objects.requireNonNull(next, "next is null");
        return new CompletableAndThenObservable(this, next);
    }

    public static Observable fromCallable(java.util.concurrent.Callable callable) {
        Objects.requireNonNull(callable, "callable is null");
        return new CompletableFromCallable(callable);
    }

    public static Observable create(IntentFilterRegistrar source) {
        Objects.requireNonNull(source, "source is null");
        return new ObservableCreate(source);
    }

    /** Completes when all sources completed; they run at the same time. */
    public static Observable merge(Iterable sources) {
        Objects.requireNonNull(sources, "sources is null");
        return new CompletableMerge(sources);
    }

    /**
     * The static type of next picks the overload: an Observable gives another Observable, while a
     * Publisher2 gives an Observable2.
     */
    public final Observable andThen(Observable next) {
        Objects.requireNonNull(next, "next is null");
        return new CompletableConcat(this, next);
    }

    public final Observable subscribeOn(TaskScheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new CompletableSubscribeOn(this, scheduler);
    }

    /** Ends with the value once this completes. */
    public final AbstractSource5 thenReturn(Object value) {
        Objects.requireNonNull(value, "value is null");
        return new CompletableToSingle(this, value);
    }

    public final Observable delay(long delay, java.util.concurrent.TimeUnit unit, TaskScheduler scheduler) {
        return new CompletableDelay(this, delay, unit, scheduler);
    }

    public final Observable timeout(long timeout, java.util.concurrent.TimeUnit unit, TaskScheduler scheduler) {
        return new CompletableTimeout(this, timeout, unit, scheduler);
    }

    public final Observable doOnLifecycle(ErrorConsumer2 onSubscribe, ErrorConsumer2 onError, Action3 onComplete, Action3 onDispose) {
        return new CompletablePeek(this, onSubscribe, onError, onComplete, onDispose);
    }

    public final Observable doOnDispose(Action3 onDispose) {
        // The empty consumers and action fill the other three hooks, so only onDispose has an
        // effect.
        return doOnLifecycle(RxFunctions.EMPTY_CONSUMER, RxFunctions.EMPTY_CONSUMER, RxFunctions.EMPTY_ACTION, onDispose);
    }

    public final Observable onErrorComplete() {
        return new CompletableOnErrorComplete(this);
    }

    /** Runs the source once, for the first subscriber, and replays its end to every subscriber. */
    public final Observable cache() {
        return new CompletableCache(this);
    }

    public final Disposable2 subscribe() {
        // With no handlers given, completion runs the empty action and errors go to
        // RxFunctions.ON_ERROR_MISSING.
        return subscribe(RxFunctions.EMPTY_ACTION, RxFunctions.ON_ERROR_MISSING);
    }

    public final Disposable2 subscribe(Action3 onComplete, ErrorConsumer2 onError) {
        CompletableCallbackObserver observer = new CompletableCallbackObserver(onComplete, onError, null);
        // The subscription starts before the handle is returned, so a source that finishes right
        // away may already be done when the caller gets it.
        subscribe(observer);
        return observer;
    }
}

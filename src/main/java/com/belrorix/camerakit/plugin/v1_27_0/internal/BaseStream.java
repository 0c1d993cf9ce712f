/*
 * Static factories and chainable operators build backpressured sources, each operator wrapping
 * this source in a new stream object after null-checking its arguments, and nothing runs until a
 * subscribe. subscribe(Observer2) checks the subscriber and passes it to the subclass's
 * subscribeActual, turning any failure other than NullPointerException into a reported error plus
 * a wrapping NullPointerException. The lambda subscribe and onResult are the other entry points
 * and both end in subscribe(Observer2), so they pass the same checks.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

/**
 * Base of the backpressured sources: subscribe checks the Observer2 and hands it to subscribeActual.
 */
public abstract class BaseStream implements ResultCallback {
    /**
     * Read once from the system property rx3.buffer-size, 128 when it is unset; Math.max keeps it
     * at least 1, so a property of 0 or -5 yields 1.
     */
    public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx3.buffer-size", 128));

    public final void subscribe(Observer2 subscriber) {
        Objects.requireNonNull(subscriber, "subscriber is null");
        // A NullPointerException is rethrown as is. Any other Throwable goes first to
        // ErrorReporter2.throwIfFatal, then to SchedulerPlugins.onError, and is rethrown as a
        // NullPointerException with the original as its cause, because the Reactive Streams rules
        // let subscribe throw only NullPointerException.
        try {
            subscribeActual(subscriber);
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

    /**
     * Subclasses connect the given subscriber to their source here; it is reached only through
     * subscribe, after the null check.
     */
    protected abstract void subscribeActual(Observer2 subscriber);

    public static BaseStream just(Object item) {
        Objects.requireNonNull(item, "item is null");
        return new ConstantValueProducer(item);
    }

    public static BaseStream fromCallable(java.util.concurrent.Callable callable) {
        Objects.requireNonNull(callable, "callable is null");
        return new CallableSingle(callable);
    }

    public static BaseStream create(ResultCallback3 source, BackpressureMode mode) {
        Objects.requireNonNull(source, "source is null");
        Objects.requireNonNull(mode, "mode is null");
        return new BackpressureStrategySource(source, mode);
    }

    public static BaseStream merge(BaseStream... sources) {
        Objects.requireNonNull(sources, "sources is null");
        return new MergeStream(sources);
    }

    public static BaseStream zip(Iterable sources, ValueMapper2 zipper) {
        Objects.requireNonNull(sources, "sources is null");
        Objects.requireNonNull(zipper, "zipper is null");
        return new ZipStream(sources, zipper);
    }

    public final BaseStream map(ValueMapper2 mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new MapStream(this, mapper);
    }

    public final BaseStream filter(Predicate predicate) {
        Objects.requireNonNull(predicate, "predicate is null");
        return new FilterStream(this, predicate);
    }

    public final BaseStream switchMap(ValueMapper2 mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new SwitchMapStream(this, mapper);
    }

    public final BaseStream doOnLifecycle(ErrorConsumer2 onSubscribe, Action3 onCancel) {
        Objects.requireNonNull(onSubscribe, "onSubscribe is null");
        Objects.requireNonNull(onCancel, "onCancel is null");
        return new LifecycleStream(this, onSubscribe, onCancel);
    }

    /** The first value, or defaultItem when the source completes empty. */
    public final BaseStream first(Object defaultItem) {
        // Built from take(1L) then defaultIfEmpty, so a source of 5, 6, 7 yields 5 and an empty
        // source yields defaultItem, which must not be null.
        return take(1L).defaultIfEmpty(defaultItem);
    }

    public final BaseStream onErrorReturnItem(Object item) {
        Objects.requireNonNull(item, "item is null");
        // The mapper ignores which error arrived and returns the same item every time.
        return new OnErrorReturnStream(this, error -> item);
    }

    public final BaseStream defaultIfEmpty(Object defaultItem) {
        Objects.requireNonNull(defaultItem, "defaultItem is null");
        return new DefaultIfEmptyStream(this, defaultItem);
    }

    /** Maps each item to a single source (Publisher3) and emits what it yields, one at a time. */
    public final BaseStream flatMap(Mapper mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new FlatMapSingleStream(this, mapper);
    }

    public final BaseStream take(long count) {
        // Zero is allowed and only a negative count is rejected, so take(-1) throws
        // IllegalArgumentException.
        if (count < 0) {
            throw new IllegalArgumentException("count >= 0 required but it was " + count);
        }
        return new TakeStream(this, count);
    }

    /** This source seen as a multi-value one, see StreamObservable. */
    public final Observable2 asObservable() {
        return new StreamObservable(this);
    }

    public final BaseStream subscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new SchedulingObservable(this, scheduler, true);
    }

    public static BaseStream error(Throwable error) {
        Objects.requireNonNull(error, "error is null");
        // The callable hands back the same Throwable instance to every subscriber.
        return new ThrowableObservable(() -> error);
    }

    /** Emits 0L once the delay has passed on the scheduler, then completes. */
    public static BaseStream timer(long delay, java.util.concurrent.TimeUnit unit, Scheduler scheduler) {
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // A negative delay is clamped, so timer(-5, SECONDS, scheduler) is built with a delay of
        // 0.
        return new DelayedCompletable(Math.max(0L, delay), unit, scheduler);
    }

    /** Passes items on while the predicate holds; the first item that fails it completes the stream. */
    public final BaseStream takeWhile(Predicate predicate) {
        Objects.requireNonNull(predicate, "predicate is null");
        return new TransformingOperator(this, predicate);
    }

    /**
     * Resubscribes to this source each time the handler's source emits; the handler gets the
     * stream of this source's errors. Its error or completion ends the result.
     */
    public final ErrorRecoveryPublisher retryWhen(ValueMapper2 handler) {
        Objects.requireNonNull(handler, "handler is null");
        return new ErrorRecoveryPublisher(this, handler);
    }

    public final ReplayStream replay() {
        return new ReplayStream(this);
    }

    public final Disposable2 subscribe(ErrorConsumer2 onNext, ErrorConsumer2 onError, Action3 onComplete) {
        // The same object subscribes and is returned, so disposing the result acts on this
        // subscription.
        StreamLambdaSubscriber subscriber = new StreamLambdaSubscriber(onNext, onError, onComplete);
        subscribe(subscriber);
        return subscriber;
    }

    // The transformer's result is used as is when it is a BaseStream, otherwise wrapped.
    public final BaseStream compose(Transformer2 composer) {
        Objects.requireNonNull(composer, "composer is null");
        // The composer's result must be non-null, and a result that is neither a BaseStream nor a
        // ResultCallback fails the cast with ClassCastException.
        Object result = composer.apply(this);
        Objects.requireNonNull(result, "source is null");
        return result instanceof BaseStream ? (BaseStream) result : new ProxyObservable((ResultCallback) result);
    }

    @Override
    public final void onResult(Event subscriber) {
        Objects.requireNonNull(subscriber, "subscriber is null");
        // An Observer2 goes straight to subscribe. Any other Event is wrapped in an Observer2 that
        // forwards each of the four signals unchanged, so both kinds pass the same checks in
        // subscribe.
        if (subscriber instanceof Observer2) {
            subscribe((Observer2) subscriber);
            return;
        }
        subscribe(new Observer2() {
            @Override
            public void onSubscribe(Subscription3 subscription) {
                subscriber.onSubscribe(subscription);
            }

            @Override
            public void onNext(Object value) {
                subscriber.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                subscriber.onError(error);
            }

            @Override
            public void onComplete() {
                subscriber.onComplete();
            }
        });
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base of the multi-value sources: subscribe checks the observer and hands it to subscribeActual.
 */
public abstract class Observable2 implements ObservableSource {

    @Override
    public final void subscribe(Subscriber2 observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            // onError can't be called here: the observer may already be terminated.
            SchedulerPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    protected abstract void subscribeActual(Subscriber2 observer);

    public static Observable2 just(Object value) {
        Objects.requireNonNull(value, "item is null");
        return new ScalarSource(value);
    }

    public static Observable2 defer(ValueSupplier2 supplier) {
        Objects.requireNonNull(supplier, "supplier is null");
        return new DeferredObservable(supplier);
    }

    public static Observable2 create(ThrowingConsumer source) {
        Objects.requireNonNull(source, "source is null");
        return new CallbackFlowable(source);
    }

    public static Observable2 interval(long initialDelay, long period, TimeUnit unit, TaskScheduler scheduler) {
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new DelayedScheduleObservable(Math.max(0L, initialDelay), Math.max(0L, period), unit, scheduler);
    }

    /** The items of the iterable, read when an observer subscribes. */
    public static Observable2 fromIterable(Iterable source) {
        Objects.requireNonNull(source, "source is null");
        return defer(() -> {
            java.util.ArrayList items = new java.util.ArrayList();
            for (Object item : source) {
                items.add(item);
            }
            return new ArrayObservable(items.toArray());
        });
    }

    /** The source itself when it is an Observable2, else a view of it as one. */
    public static Observable2 wrap(Publisher2 source) {
        Objects.requireNonNull(source, "source is null");
        if (source instanceof Observable2) {
            return (Observable2) source;
        }
        return new Observable2() {
            @Override
            protected void subscribeActual(Subscriber2 observer) {
                source.subscribe(observer);
            }
        };
    }

    /** This source's events through a new Observable2 that hides the source's own type. */
    public final Observable2 hide() {
        Observable2 source = this;
        return new Observable2() {
            @Override
            protected void subscribeActual(Subscriber2 observer) {
                source.subscribe(observer);
            }
        };
    }

    public static Observable2 never() {
        return NeverObservable.INSTANCE;
    }

    public final Observable2 map(ValueMapper2 mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new LiftingSubscriber(this, mapper);
    }

    public final Observable2 observeOn(TaskScheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ObserveOnOperator(this, scheduler);
    }

    public final Observable2 startWith(Object value) {
        return new ObservableStartWith(this, just(value));
    }

    public final Observable2 startWith(Publisher2 first) {
        Objects.requireNonNull(first, "first is null");
        return new ObservableStartWith(this, first);
    }

    public final Observable2 unsubscribeOn(TaskScheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ObservableUnsubscribeOn(this, scheduler);
    }

    /** Merges the values of the inner sources the mapper returns for each value. */
    public final Observable2 flatMap(ValueMapper2 mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new ObservableFlatMap(this, mapper);
    }

    /** flatMap for mappers that return a single (ResultListener2) for each value. */
    public final Observable2 flatMapSingle(ValueMapper2 mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return flatMap(value -> new ObservableBridge((ResultListener2) mapper.apply(value)));
    }

    /** Runs the completable each item maps to; completes once all and the source have completed. */
    public final PublisherSource flatMapCompletable(Transformer2 mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new ObservableFlatMapCompletable(this, mapper);
    }

    public static Observable2 merge(Publisher2... sources) {
        return new ArrayObservable(sources).flatMap(value -> value);
    }

    /** Subscribes to this source only once the other one has emitted. */
    public final DelayedObservable delayUntil(Observable2 other) {
        Objects.requireNonNull(other, "other is null");
        return new DelayedObservable(this, other);
    }

    /** Drops the values of this source until other emits; see ObservableSkipUntil. */
    public final Observable2 skipUntil(Publisher2 other) {
        Objects.requireNonNull(other, "other is null");
        return new ObservableSkipUntil(this, other);
    }

    public final Observable2 takeUntil(Publisher2 other) {
        Objects.requireNonNull(other, "other is null");
        return new ObservableTakeUntil(this, other);
    }

    public final Observable2 mergeWith(Publisher2 other) {
        Objects.requireNonNull(other, "other is null");
        return merge(this, other);
    }

    /** publish().refCount(): one upstream subscription shared while any observer remains. */
    public final RefCountedObservable share() {
        return publish().refCount();
    }

    /** A disposable that runs the action when first disposed. */
    public static ActionDisposable fromAction(Action3 action) {
        return Disposables2.fromAction(action);
    }

    /** Subscribes to the source mapped from each value only after the previous one completed. */
    public final Observable2 concatMap(ValueMapper2 mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new BackpressureOperator(this, mapper, 2, BackpressureMode2.IMMEDIATE);
    }

    public static Observable2 concat(Publisher2... sources) {
        return new ArrayObservable(sources).concatMap(value -> value);
    }

    /** Combines each value with the latest value of other; values before other's first are dropped. */
    public final SwitchFlowable withLatestFrom(ObservableSource other, BinaryFunction combiner) {
        Objects.requireNonNull(other, "other is null");
        Objects.requireNonNull(combiner, "combiner is null");
        return new SwitchFlowable(this, other, combiner);
    }

    /** Each value of this source once other has emitted at least once; earlier values are dropped. */
    public final Observable2 withLatestFrom(Observable2 other) {
        return withLatestFrom(other, (value, latest) -> value);
    }

    public final Observable2 switchMap(ValueMapper2 mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new SwitchMapOperator(this, mapper);
    }

    public final Observable2 doOnSubscribe(ErrorConsumer2 onSubscribe) {
        Objects.requireNonNull(onSubscribe, "onSubscribe is null");
        return new ObservablePeek(this, onSubscribe, RxFunctions.EMPTY_ACTION);
    }

    public final Observable2 doOnNext(ErrorConsumer2 onNext) {
        Objects.requireNonNull(onNext, "onNext is null");
        return new ShieldedObservable(this, onNext);
    }

    public final Observable2 doOnError(ErrorConsumer2 onError) {
        Objects.requireNonNull(onError, "onError is null");
        return new ObservableDoOnEach(this, RxFunctions.EMPTY_CONSUMER, onError, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_ACTION);
    }

    public final Observable2 doOnComplete(Action3 onComplete) {
        Objects.requireNonNull(onComplete, "onComplete is null");
        return new ObservableDoOnEach(this, RxFunctions.EMPTY_CONSUMER, RxFunctions.EMPTY_CONSUMER, onComplete, RxFunctions.EMPTY_ACTION);
    }

    /** Runs the action once, after the source terminated or the observer disposed. */
    public final Observable2 doFinally(Action3 onFinally) {
        Objects.requireNonNull(onFinally, "onFinally is null");
        return new CarouselEventForwarder(this, onFinally);
    }

    public final Observable2 doOnDispose(Action3 onDispose) {
        Objects.requireNonNull(onDispose, "onDispose is null");
        return new ObservablePeek(this, RxFunctions.EMPTY_CONSUMER, onDispose);
    }

    /** A connectable copy of this source that replays every value to each observer; see refCount. */
    public final ConnectableSource replay() {
        return replay(new EmptyResultCallable());
    }

    /** Like replay, but keeps only the latest value for late observers. */
    public final ConnectableSource replayLatest() {
        return replay(() -> new BoundedReplayBuffer(1));
    }

    private ConnectableSource replay(ResultProvider2 buffers) {
        AtomicReference current = new AtomicReference();
        return new SharedRefCountSource(new ConnectOnceSource(current, buffers), this, current, buffers);
    }

    /** A connectable copy of this source that hands each observer the values of its own time. */
    public final ConnectableSource publish() {
        return new ObservablePublish(this);
    }

    /**
     * The selector gets one shared subscription to this source; the source is connected only after
     * the selector's result has been subscribed, and disconnected when that result is disposed.
     */
    public final Observable2 publish(ValueMapper2 selector) {
        Objects.requireNonNull(selector, "selector is null");
        return defer(() -> {
            ConnectableSource shared = publish();
            Observable2 result = wrap((Publisher2) selector.apply(shared));
            AtomicReference<Disposable2> connection = new AtomicReference<>();
            Observable2 connect = defer(() -> {
                connection.set(shared.connect());
                return EmptyResult.INSTANCE;
            });
            return merge(result, connect).doOnDispose(() -> {
                Disposable2 d = connection.get();
                if (d != null) {
                    d.dispose();
                }
            });
        });
    }

    /** This source's items, then the other's. */
    public Observable2 concatWith(Publisher2 other) {
        return concat(this, other);
    }

    /** Drops every item; only completion or an error gets through. */
    public Observable2 ignoreElements() {
        return filter(value -> false);
    }

    /** Only the first item, then completion. */
    public final Observable3 first() {
        return new SingleValueEmission(this);
    }

    public final Observable2 defaultIfEmpty(Object defaultItem) {
        java.util.Objects.requireNonNull(defaultItem, "defaultItem is null");
        return new ObservableDefaultIfEmpty(this, defaultItem);
    }

    public final Observable2 switchIfEmpty(Publisher2 other) {
        java.util.Objects.requireNonNull(other, "other is null");
        return new ObservableSwitchIfEmpty(this, other);
    }

    public final Observable2 ofType(Class type) {
        Objects.requireNonNull(type, "type is null");
        return filter(type::isInstance);
    }

    /** Casts each value to the type; a value of another type fails the stream. */
    public final Observable2 cast(Class type) {
        Objects.requireNonNull(type, "type is null");
        return map(type::cast);
    }

    public final Observable2 filter(Predicate predicate) {
        Objects.requireNonNull(predicate, "predicate is null");
        return new ObservableFilter(this, predicate);
    }

    public static Observable2 combineLatest(Observable2 first, Observable2 second, BinaryFunction combiner) {
        Objects.requireNonNull(combiner, "combiner is null");
        return new ObservableCombineLatest2(first, second, combiner);
    }

    public static Observable2 combineLatest(Observable2 first, Observable2 second, Observable2 third, TriFunction combiner) {
        Objects.requireNonNull(combiner, "combiner is null");
        return new ObservableCombineLatest(java.util.Arrays.asList(first, second, third),
                values -> combiner.apply(((Object[]) values)[0], ((Object[]) values)[1], ((Object[]) values)[2]));
    }

    /** combineLatest of three sources into a triple (CacheEntryHolder) of their latest values. */
    public static Observable2 combineLatest(Observable2 first, Observable2 second, Observable2 third) {
        return combineLatest(first, second, third, TripleFactory.INSTANCE);
    }

    public static Observable2 combineLatest(Iterable sources, ValueMapper2 combiner) {
        Objects.requireNonNull(sources, "sources is null");
        Objects.requireNonNull(combiner, "combiner is null");
        return new ObservableCombineLatest(sources, combiner);
    }

    /** Pairs the sources' values by position; see ObservableZip. */
    public static Observable2 zip(Iterable sources, ValueMapper2 zipper) {
        Objects.requireNonNull(sources, "sources is null");
        Objects.requireNonNull(zipper, "zipper is null");
        return new ObservableZip(sources, zipper);
    }

    /** Runs the completable of the latest value only; see ObservableSwitchMapCompletable. */
    public final Observable switchMapCompletable(ValueMapper2 mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new ObservableSwitchMapCompletable(this, mapper);
    }

    public final DistinctUntilChangedObservable distinctUntilChanged() {
        return new DistinctUntilChangedObservable(this);
    }

    public final DistinctUntilChangedObservable distinctUntilChanged(Equivalence comparer) {
        Objects.requireNonNull(comparer, "comparer is null");
        return new DistinctUntilChangedObservable(this, comparer);
    }

    /**
     * Hands this source to the transformer and returns the source it builds.
     */
    public final Observable2 compose(ValueMapper2 composer) {
        Objects.requireNonNull(composer, "composer is null");
        return (Observable2) composer.apply(this);
    }

    public final Observable2 delay(long delay, TimeUnit unit, Scheduler scheduler) {
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ObservableTimedDelay(this, delay, unit, scheduler);
    }

    public final Observable2 timeout(long timeout, TimeUnit unit, Scheduler scheduler) {
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ObservableTimeout(this, timeout, unit, scheduler);
    }

    public final Observable2 scan(Object seed, BinaryFunction accumulator) {
        Objects.requireNonNull(seed, "initialValue is null");
        Objects.requireNonNull(accumulator, "accumulator is null");
        return new ObservableScan(this, seed, accumulator);
    }

    public final Observable2 buffer(Observable2 boundary) {
        Objects.requireNonNull(boundary, "boundaryIndicator is null");
        return new ObservableBufferBoundary(this, boundary);
    }

    /** Emits the first item, then at most one item per timeout: the newest one. */
    public final Observable2 throttleLatest(long timeout, TimeUnit unit, Scheduler scheduler) {
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ThrottleLatestObservable(this, timeout, unit, scheduler);
    }

    public final Observable2 debounce(long timeout, TimeUnit unit, Scheduler scheduler) {
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new TimeoutOperator(this, timeout, unit, scheduler);
    }

    public final Observable2 subscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new SubscribeOperator2(this, scheduler);
    }

    /** This source as a backpressured one; mode says what happens to values downstream has not asked for. */
    public final BaseStream toFlowable(BackpressureMode mode) {
        Observable2 source = this;
        return BaseStream.create(emitter -> {
            BufferedSubscriber subscriber = (BufferedSubscriber) emitter;
            subscriber.serial.add(source.subscribe(subscriber::onNext, error -> subscriber.onError((Throwable) error),
                    subscriber::onComplete));
        }, mode);
    }

    public final Disposable2 subscribe() {
        return subscribe(RxFunctions.EMPTY_CONSUMER, RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION);
    }

    /**
     * Subscribes with onNext and adds the subscription to container, so closing the container
     * disposes it.
     */
    public final Disposable2 attachTo(DisposeOnClose container, ErrorConsumer2 onNext) {
        Disposable2 subscription = subscribe(onNext);
        container.add(subscription);
        return subscription;
    }

    public final Disposable2 subscribe(ErrorConsumer2 onNext) {
        return subscribe(onNext, RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION);
    }

    public final Disposable2 subscribe(ErrorConsumer2 onNext, ErrorConsumer2 onError) {
        return subscribe(onNext, onError, RxFunctions.EMPTY_ACTION);
    }

    public final Disposable2 subscribe(ErrorConsumer2 onNext, ErrorConsumer2 onError, Action3 onComplete) {
        Objects.requireNonNull(onNext, "onNext is null");
        Objects.requireNonNull(onError, "onError is null");
        Objects.requireNonNull(onComplete, "onComplete is null");
        LambdaObserver observer = new LambdaObserver(onNext, onError, onComplete);
        subscribe(observer);
        return observer;
    }

    /**
     * Hands each event to its callback; a failing onNext callback disposes the upstream and goes to
     * onError.
     */
    static final class LambdaObserver extends AtomicReference implements Subscriber2, Disposable2 {
        final ErrorConsumer2 onNext;
        final ErrorConsumer2 onError;
        final Action3 onComplete;

        LambdaObserver(ErrorConsumer2 onNext, ErrorConsumer2 onError, Action3 onComplete) {
            this.onNext = onNext;
            this.onError = onError;
            this.onComplete = onComplete;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext(Object t) {
            if (!isDisposed()) {
                try {
                    onNext.accept(t);
                } catch (Throwable e) {
                    ErrorReporter2.throwIfFatal(e);
                    ((Disposable) get()).dispose();
                    onError(e);
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (!isDisposed()) {
                lazySet(DisposableHelper.DISPOSED);
                try {
                    onError.accept(t);
                } catch (Throwable e) {
                    ErrorReporter2.throwIfFatal(e);
                    SchedulerPlugins.onError(new CompositeException(t, e));
                }
            } else {
                SchedulerPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (!isDisposed()) {
                lazySet(DisposableHelper.DISPOSED);
                try {
                    onComplete.run();
                } catch (Throwable e) {
                    ErrorReporter2.throwIfFatal(e);
                    SchedulerPlugins.onError(e);
                }
            }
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

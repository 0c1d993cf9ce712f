/*
 * Base of single-value sources, where a subscriber gets onSubscribe and then one onSuccess or
 * onError from subscribeActual. Every operator here reaches upstream through subscribe: the
 * returned source's subscribeActual subscribes upstream with a wrapping observer, so no work runs
 * until the outermost source is subscribed, and it runs again for each subscriber. Factories build
 * sources from a value, an emitter action, a callable or a supplier, and the operators map, chain,
 * recover from errors or run side effects. A throwable from a user callback is first checked by
 * ErrorReporter2.throwIfFatal and then sent downstream as onError.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A source that ends with exactly one value or an error (a single). Subclasses deliver to the
 * observer in subscribeActual; subscribe checks the observer first.
 */
public abstract class AbstractSource5 implements ResultListener2 {

    /**
     * Called once per subscribe with an observer already checked for null; it must deliver the
     * outcome to that observer.
     */
    public abstract void subscribeActual(SingleObserver2 observer);

    @Override
    public final void onResult(SingleObserver2 observer) {
        // Lets this source stand wherever a ResultListener2 is taken, so zip, defer and compose
        // can subscribe through onResult.
        subscribe(observer);
    }

    public final void subscribe(SingleObserver2 observer) {
        // A null observer is rejected before subscribeActual runs.
        Preconditions5.checkNotNullParameter(observer, "observer");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }

    /** Subscribes with callbacks for the value and the error; the result disposes the subscription. */
    public final Disposable2 subscribe(ErrorConsumer2 onSuccess, ErrorConsumer2 onError) {
        // CallbackObserver serves both as the observer and as the returned Disposable2, so
        // disposing the result cancels this subscription.
        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        subscribe(observer);
        return observer;
    }

    public static AbstractSource5 just(Object value) {
        // A null item is rejected when the source is built, not when it is subscribed.
        Preconditions5.checkNotNullParameter(value, "item");
        return new ValueWriter(value);
    }

    /** Hands each subscriber's emitter to the action, which ends it with a value or an error. */
    public static AbstractSource5 create(Action source) {
        return new EmitterSource(source);
    }

    public static CallableObservable fromCallable(Callable callable) {
        return new CallableObservable(callable);
    }

    /** Asks the supplier for a new source for each subscriber. */
    public static AbstractSource5 defer(Callable supplier) {
        return new AbstractSource5() {
            @Override
            public void subscribeActual(SingleObserver2 observer) {
                // The supplier runs on each subscribe, so every subscriber gets a freshly made
                // source.
                ResultListener2 source;
                try {
                    source = (ResultListener2) supplier.call();
                    Preconditions5.checkNotNullParameter(source, "The singleSupplier returned a null SingleSource");
                } catch (Throwable e) {
                    ErrorReporter2.throwIfFatal(e);
                    observer.onSubscribe(EmptyQueueDisposable.INSTANCE);
                    observer.onError(e);
                    return;
                }
                source.onResult(observer);
            }
        };
    }

    /** Waits for both sources and combines their values. */
    public static AbstractSource5 zip(ResultListener2 first, ResultListener2 second, BinaryFunction zipper) {
        // PairInvoker adapts the two-argument zipper to the merging publisher, which receives both
        // sources in order.
        return new MergeSourcesPublisher(new PairInvoker(zipper), new ResultListener2[] {first, second});
    }

    public final AbstractSource5 map(ValueMapper2 mapper) {
        return new MappedSubscriber(this, mapper);
    }

    /** Subscribes (and so runs the work up to the value) on the scheduler. */
    public final AbstractSource5 subscribeOn(TaskScheduler scheduler) {
        return new SubscribeOnObservable(this, scheduler);
    }

    /** Continues with the source that the mapper gives for the value. */
    public final AbstractSource5 flatMap(ValueMapper2 mapper) {
        // The mapper runs per subscription, inside that subscriber's own FlatMapObserver.
        AbstractSource5 upstream = this;
        return new AbstractSource5() {
            @Override
            public void subscribeActual(SingleObserver2 observer) {
                upstream.subscribe(new FlatMapObserver(observer, mapper));
            }
        };
    }

    /** Runs the completable that the mapper gives for the value; completes when it completes. */
    public final PublisherSource flatMapCompletable(ValueMapper2 mapper) {
        AbstractSource5 upstream = this;
        return new PublisherSource() {
            @Override
            protected void subscribeActual(Subscriber3 observer) {
                // current holds whichever disposable is live, first the upstream's and then the
                // inner completable's, so disposing the handle given downstream cancels the active
                // stage.
                java.util.concurrent.atomic.AtomicReference current = new java.util.concurrent.atomic.AtomicReference();
                // The downstream gets its disposable before upstream is subscribed, so it can
                // cancel even while upstream is still running.
                observer.onSubscribe(new Disposable2() {
                    @Override
                    public void dispose() {
                        DisposableHelper.dispose(current);
                    }

                    @Override
                    public boolean isDisposed() {
                        // Disposal stores the DISPOSED marker in current, which is what this
                        // comparison checks.
                        return current.get() == DisposableHelper.DISPOSED;
                    }
                });
                upstream.subscribe(new SingleObserver2() {
                    @Override
                    public void onSubscribe(Disposable2 d) {
                        DisposableHelper.replace(current, d);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        PublisherSource next;
                        try {
                            // A null from the mapper becomes a NullPointerException that the catch
                            // sends to onError, like any other mapper failure.
                            next = (PublisherSource) java.util.Objects.requireNonNull(mapper.apply(value), "The mapper returned a null Completable");
                        } catch (Throwable e) {
                            ErrorReporter2.throwIfFatal(e);
                            observer.onError(e);
                            return;
                        }
                        next.subscribe(new Subscriber3() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                DisposableHelper.replace(current, d);
                            }

                            @Override
                            public void onError(Throwable e) {
                                observer.onError(e);
                            }

                            @Override
                            public void onComplete() {
                                observer.onComplete();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }
                });
            }
        };
    }

    /** Runs the consumer with the value before passing it on. */
    /** Mirrors the backpressured source that mapper makes of the value. */
    public final BaseStream flatMapPublisher(ValueMapper2 mapper) {
        // The mapper is checked once, when the stream is assembled, before any subscription.
        Preconditions5.checkNotNullParameter(mapper, "mapper");
        return new FlatMapPublisherStream(this, mapper);
    }

    /** Hands this source to the transformer and returns the source it builds. */
    public final AbstractSource5 compose(StreamTransformer transformer) {
        // The transformer runs immediately and once; a result that is already an AbstractSource5
        // is returned as it is, and any other ResultListener2 is wrapped so subscribing forwards
        // to its onResult.
        ResultListener2 result = transformer.apply(this);
        if (result instanceof AbstractSource5) {
            return (AbstractSource5) result;
        }
        return new AbstractSource5() {
            @Override
            public void subscribeActual(SingleObserver2 observer) {
                result.onResult(observer);
            }
        };
    }

    /** Ends with the value the mapper gives for this source's error instead of the error. */
    public final AbstractSource5 onErrorReturn(ValueMapper2 mapper) {
        AbstractSource5 upstream = this;
        return new AbstractSource5() {
            @Override
            public void subscribeActual(SingleObserver2 observer) {
                upstream.subscribe(new SingleObserver2() {
                    @Override
                    public void onSubscribe(Disposable2 d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        observer.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Object value;
                        try {
                            // Example: upstream fails with an IOException and the mapper returns
                            // 0, so the downstream gets onSuccess(0). If the mapper throws or
                            // returns null, the downstream instead gets a CompositeException
                            // holding the original error first and the mapper's failure second.
                            value = Objects.requireNonNull(mapper.apply(e), "The valueSupplier returned a null value");
                        } catch (Throwable mapperError) {
                            ErrorReporter2.throwIfFatal(mapperError);
                            observer.onError(new CompositeException(Arrays.asList(e, mapperError)));
                            return;
                        }
                        observer.onSuccess(value);
                    }
                });
            }
        };
    }

    /** Ends with value instead of this source's own value once this source succeeds. */
    public final AbstractSource5 toSingleDefault(Object value) {
        // The upstream value is discarded: a source of 5 with toSingleDefault("done") ends with
        // "done".
        return map(ignored -> value);
    }

    /** Runs the consumer with the subscription's disposable before the downstream gets it. */
    public final AbstractSource5 doOnSubscribe(ErrorConsumer2 onSubscribe) {
        AbstractSource5 upstream = this;
        return new AbstractSource5() {
            @Override
            public void subscribeActual(SingleObserver2 observer) {
                upstream.subscribe(new SingleObserver2() {
                    @Override
                    public void onSubscribe(Disposable2 d) {
                        // If the callback throws, the upstream subscription is disposed, and the
                        // downstream gets an empty disposable and then the error, so it still sees
                        // onSubscribe first.
                        try {
                            onSubscribe.accept(d);
                        } catch (Throwable e) {
                            ErrorReporter2.throwIfFatal(e);
                            d.dispose();
                            observer.onSubscribe(EmptyQueueDisposable.INSTANCE);
                            observer.onError(e);
                            return;
                        }
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        observer.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }
                });
            }
        };
    }

    /** Runs the action when the downstream disposes the subscription (once). */
    public final AbstractSource5 doOnDispose(Action3 onDispose) {
        AbstractSource5 upstream = this;
        return new AbstractSource5() {
            @Override
            public void subscribeActual(SingleObserver2 observer) {
                upstream.subscribe(new SingleObserver2() {
                    @Override
                    public void onSubscribe(Disposable2 d) {
                        // The downstream gets a wrapper rather than d itself, so its dispose
                        // passes through the hook.
                        observer.onSubscribe(new Disposable2() {
                            final AtomicBoolean once = new AtomicBoolean();

                            @Override
                            public void dispose() {
                                // compareAndSet runs the action at most once even under repeated
                                // or concurrent dispose, while d.dispose is forwarded on every
                                // call.
                                if (once.compareAndSet(false, true)) {
                                    try {
                                        onDispose.run();
                                    } catch (Throwable e) {
                                        ErrorReporter2.throwIfFatal(e);
                                        // dispose has no caller to report to, so a failing action
                                        // goes to SchedulerPlugins.onError instead.
                                        SchedulerPlugins.onError(e);
                                    }
                                }
                                d.dispose();
                            }

                            @Override
                            public boolean isDisposed() {
                                return d.isDisposed();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(Object value) {
                        observer.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }
                });
            }
        };
    }

    public final AbstractSource5 doOnSuccess(ErrorConsumer2 onSuccess) {
        AbstractSource5 upstream = this;
        return new AbstractSource5() {
            @Override
            public void subscribeActual(SingleObserver2 observer) {
                upstream.subscribe(new SingleObserver2() {
                    @Override
                    public void onSubscribe(Disposable2 d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        // A throwing callback turns the success into onError with that throwable,
                        // and the value is not delivered.
                        try {
                            onSuccess.accept(value);
                        } catch (Throwable e) {
                            ErrorReporter2.throwIfFatal(e);
                            observer.onError(e);
                            return;
                        }
                        observer.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }
                });
            }
        };
    }

    /**
     * Subscribes the downstream to the source that the mapper gives for the upstream value; disposal
     * goes to whichever of the two is current.
     */
    static final class FlatMapObserver extends AtomicReference<Disposable2> implements SingleObserver2, Disposable2 {
        final SingleObserver2 downstream;
        final ValueMapper2 mapper;

        FlatMapObserver(SingleObserver2 downstream, ValueMapper2 mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // setOnce accepts only the first upstream disposable; the downstream receives this
            // observer, so its dispose reaches whichever stage the reference holds.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            ResultListener2 next;
            try {
                next = (ResultListener2) mapper.apply(value);
                Preconditions5.checkNotNullParameter(next, "The single returned by the mapper is null");
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                downstream.onError(e);
                return;
            }
            // If the downstream disposed while the upstream was producing, the mapped source is
            // never subscribed.
            if (!isDisposed()) {
                next.onResult(new SingleObserver2() {
                    @Override
                    public void onSubscribe(Disposable2 d) {
                        // The inner subscription takes the upstream's place in the reference, so
                        // later disposal targets the stage still running.
                        DisposableHelper.replace(FlatMapObserver.this, d);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        downstream.onSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        downstream.onError(e);
                    }
                });
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            // Disposal leaves a marker in the reference, and this check reads that marker.
            return DisposableHelper.isDisposed(get());
        }
    }
}

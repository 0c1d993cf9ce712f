package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the sources that end with at most one value (SingleObserver).
 */
public abstract class Publisher3 implements UpstreamSource {

    public final void subscribe(SingleObserver observer) {
        Objects.requireNonNull(observer, "observer is null");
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

    public static Publisher3 just(Object value) {
        Objects.requireNonNull(value, "item is null");
        return new ValueObservable2(value);
    }

    public static Publisher3 error(Throwable error) {
        Objects.requireNonNull(error, "error is null");
        return new ErrorObservable(error);
    }

    /** Asks the supplier for a new source for each subscriber. */
    public static Publisher3 defer(ValueSupplier2 supplier) {
        Objects.requireNonNull(supplier, "supplier is null");
        return new DeferredMaybe(supplier);
    }

    /**
     * Subscribes to all sources at once; once each has ended, emits the list of their values in
     * the order they came. An error of a source ends the merge with that error.
     */
    public static Publisher3 merge(List sources) {
        Objects.requireNonNull(sources, "sources is null");
        return new Publisher3() {
            @Override
            protected void subscribeActual(SingleObserver observer) {
                DisposeOnClose set = new DisposeOnClose();
                observer.onSubscribe(set);
                List values = new ArrayList();
                // One more than the sources, taken off once all are subscribed.
                AtomicInteger remaining = new AtomicInteger(sources.size() + 1);
                SingleObserver inner = new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable2 d) {
                        set.add(d);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        synchronized (values) {
                            values.add(value);
                        }
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (remaining.getAndSet(-1) > 0) {
                            set.dispose();
                            observer.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (remaining.decrementAndGet() == 0) {
                            synchronized (values) {
                                observer.onSuccess(new ArrayList(values));
                            }
                        }
                    }
                };
                for (Object source : sources) {
                    ((Publisher3) source).subscribe(inner);
                }
                inner.onComplete();
            }
        };
    }

    public final Publisher3 map(ValueMapper4 mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new MaybeMap(this, mapper);
    }

    /** The mapper returns the Publisher3 to continue with. */
    public final Publisher3 flatMap(ValueMapper4 mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new MaybeFlatMap(this, mapper);
    }

    /** An error becomes the value the mapper makes of it. */
    public final Publisher3 onErrorReturn(ValueMapper4 mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new MaybeOnErrorReturn(this, mapper);
    }

    public final Publisher3 subscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new MaybeSubscribeOn(this, scheduler);
    }

    /** The value, if any, as a stream that then completes. */
    public final Observable2 toObservable() {
        return new FlowableSubscriptionAdapter(this);
    }

    protected abstract void subscribeActual(SingleObserver observer);
}

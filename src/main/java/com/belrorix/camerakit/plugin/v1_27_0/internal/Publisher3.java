package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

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

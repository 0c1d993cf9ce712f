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

    protected abstract void subscribeActual(SingleObserver observer);
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

/**
 * Base of the backpressured sources: subscribe checks the Observer2 and hands it to subscribeActual.
 */
public abstract class BaseStream {
    public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx3.buffer-size", 128));

    public final void subscribe(Observer2 subscriber) {
        Objects.requireNonNull(subscriber, "subscriber is null");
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

    protected abstract void subscribeActual(Observer2 subscriber);
}

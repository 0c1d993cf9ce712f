/*
 * Wraps every subscribeActual call so failures leave as NullPointerException, the only kind the
 * contract named in the message lets subscribe throw.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

/**
 * A source whose subclasses subscribe each observer in subscribeActual.
 */
public abstract class RequestBase implements RequestSource {
    @Override
    public final void subscribeObserver(Observer3 observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Any other throwable is first checked for fatal errors, then reported globally and
            // wrapped as the cause of a new NullPointerException.
            ErrorReporter2.throwIfFatal(e);
            SchedulerPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    public abstract void subscribeActual(Observer3 observer);
}

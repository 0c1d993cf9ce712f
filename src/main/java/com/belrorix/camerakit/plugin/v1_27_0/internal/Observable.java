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
        return new RunnableCompletable(action::run);
    }
}

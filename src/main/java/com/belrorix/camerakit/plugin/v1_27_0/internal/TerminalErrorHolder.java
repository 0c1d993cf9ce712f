/*
 * Collects errors in one atomic reference until it is terminated, after which it accepts no more.
 * Errors added concurrently are merged into a CompositeException. drainTo swaps in the TERMINATED
 * marker once and signals the subscriber with either completion or the gathered error.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class TerminalErrorHolder extends AtomicReference {

    public final void drainTo(Subscriber3 subscriber) {
        Object cur = SentinelHolder.TERMINATED;
        Throwable exception = (Throwable) get();

        // getAndSet ensures only one caller takes the stored error; later callers see TERMINATED
        // and signal nothing.
        if (exception != (Object) SentinelHolder.TERMINATED) {
            exception = (Throwable) getAndSet(SentinelHolder.TERMINATED);
        }

        if (exception == null) {
            subscriber.onComplete();
            return;
        }

        if (exception != (Object) SentinelHolder.TERMINATED) {
            subscriber.onError(exception);
        }
    }

    public final boolean addError(Throwable ex) {
        Object cur = SentinelHolder.TERMINATED;
        Throwable missed;
        Throwable update;
        do {
            missed = (Throwable) get();
            // Once the holder is terminated, errors are refused and false is returned.
            if (missed == (Object) SentinelHolder.TERMINATED) {
                return false;
            }
            if (missed == null) {
                update = ex;
            } else {
                // A second error is wrapped together with the current one; the loop retries if
                // another thread changed the value in the meantime.
                update = new CompositeException(Arrays.asList(new Throwable[]{missed, ex}));
            }
        } while (!compareAndSet(missed, update));
        return true;
    }

    public final boolean addErrorOrReport(Throwable ex) {
        if (addError(ex)) {
            return true;
        }
        // An error that arrives after termination is passed to SchedulerPlugins.onError.
        SchedulerPlugins.onError(ex);
        return false;
    }
}
